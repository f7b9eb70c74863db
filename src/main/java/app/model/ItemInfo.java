/*
 * Plain record of one article: title, author, summary, url, and a date in epoch milliseconds.
 * Because the constructor is private, new instances come only from ItemInfoBuilder. The builder
 * turns curly quotes into straight ones in the title, author and summary, then build copies its
 * fields across. The instance setters store values exactly as given, and toString renders all five
 * fields as labelled lines.
 */
package app.model;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ItemInfo {

    public String title;
    public String author;
    public String summary;
    public String url;
    public long date;

    private ItemInfo() {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @NonNull
    @Override
    public String toString() {

        // Unlike the adapter's format, this one includes the time. For example, date 0 prints
        // 1970/01/01 00:00:00 under UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        return "标题:	" + title +
                "\n日期:	" + format.format(date) +
                "\n作者:	" + author +
                "\n摘要:	" + summary +
                "\n网址:	" + url + "\n";
    }

    public static class ItemInfoBuilder {

        private String url;
        private String title;
        private String summary;
        private String author;
        private long date;

        private String escape(String str) {

            // Maps curly double and single quotes to their ASCII forms, so “it’s” becomes "it's",
            // and null passes through as null. These characters have no special meaning in a
            // regex, so replaceAll matches them literally.
            return str == null ? null :
                    str.replaceAll("“", "\"")
                            .replaceAll("”", "\"")
                            .replaceAll("‘", "'")
                            .replaceAll("’", "'");
        }

        public ItemInfoBuilder setDate(long date) {
            this.date = date;
            return this;
        }

        public ItemInfoBuilder setTitle(String title) {
            this.title = escape(title);
            return this;
        }

        public ItemInfoBuilder setAuthor(String author) {
            this.author = escape(author);
            return this;
        }

        public ItemInfoBuilder setUrl(String url) {
            // The url is stored as given, with no quote replacement.
            this.url = url;
            return this;
        }

        public ItemInfoBuilder setSummary(String summary) {
            this.summary = escape(summary);
            return this;
        }

        public ItemInfo build() {

            // Any field never set on the builder stays null, and the date stays 0.
            ItemInfo info = new ItemInfo();
            info.date = this.date;
            info.title = this.title;
            info.author = this.author;
            info.summary = this.summary;
            info.url = this.url;
            return info;
        }
    }
}
