// Stand-in for the app's almanac server (the calendar API, GET calInfo/v1?date=...), which can't be had:
// a small HTTP server on this machine that computes the day's almanac entry from the requested date.
// The lunar date comes from the published table of the lunar years 1900 to 2100; the day's stem and branch from its Julian
// day number; the day officer (建除十二神) from the day's branch against the solar month's; what is
// good and bad to do follows the officer. Start it with start(0) and point the app at baseUrl(server)
// through the system property app.calendar.baseUrl, or run main(port).
package server.calendar;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlmanacServer {
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] ELEMENTS = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
    private static final String[] SHA = {"南", "东", "北", "西"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String DIGITS = "一二三四五六七八九十";
    private static final String[] STEM_TABOO = {"甲不开仓", "乙不栽植", "丙不修灶", "丁不剃头", "戊不受田",
            "己不破券", "庚不经络", "辛不合酱", "壬不泱水", "癸不词讼"};
    private static final String[] BRANCH_TABOO = {"子不问卜", "丑不冠带", "寅不祭祀", "卯不穿井", "辰不哭泣",
            "巳不远行", "午不苫盖", "未不服药", "申不安床", "酉不会客", "戌不吃犬", "亥不嫁娶"};
    /** What is good and bad to do under each of the twelve day officers, 建 除 满 平 定 执 破 危 成 收 开 闭. */
    private static final String[] GOOD = {"出行 上任 会友", "祭祀 沐浴 扫舍 求医", "祈福 开市 纳财", "修饰垣墙 平治道涂",
            "订盟 纳采 嫁娶 入宅", "捕捉 纳采 祭祀", "求医 破屋 坏垣", "祭祀 祈福 安床",
            "嫁娶 开市 入学 出行", "纳财 收养 捕捉", "开市 立券 入学 出行", "安葬 补垣 塞穴"};
    private static final String[] BAD = {"动土 开仓 安葬", "嫁娶 远行", "栽种 安葬 上任", "嫁娶 开市 安葬",
            "诉讼 出行", "开市 出行 移徙", "诸事不宜", "登高 出行 行船",
            "诉讼", "开市 安葬 出行", "安葬 动土", "开市 出行 求医"};
    private static final String[] GOOD_SPIRITS = {"天德", "月德", "天恩", "天赦", "母仓", "四相", "时德", "天医",
            "玉堂", "金匮"};
    private static final String[] BAD_SPIRITS = {"月煞", "月虚", "血支", "天贼", "五虚", "土符", "归忌", "血忌",
            "天刑", "白虎", "勾陈"};
    /** The day a solar month (节) begins, about, from January on. */
    private static final int[] JIE_DAY = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    /**
     * The lunar years 1900 to 2100: bits 15 to 4 tell whether months 1 to 12 have 30 days (else 29), bits 3 to 0
     * give the leap month (0: none), bit 16 whether it has 30 days.
     */
    private static final int[] LUNAR_YEARS = {
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520};
    private static final LocalDate LUNAR_START = LocalDate.of(1900, 1, 31);
    private static final Pattern DATE = Pattern.compile("(\\d{4})-?(\\d{1,2})-?(\\d{1,2})");

    private AlmanacServer() {
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/calInfo/v1", AlmanacServer::handle);
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(baseUrl(server));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        LocalDate date = parseDate(query(exchange.getRequestURI().getRawQuery(), "date"));
        if (date == null || lunar(date) == null) {
            reply.put("code", 400);
            reply.put("message", "date must be yyyy-MM-dd, in lunar 1900 to 2100");
        } else {
            reply.put("code", 200);
            reply.put("message", "ok");
            reply.put("data", almanac(date));
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static LocalDate parseDate(String text) {
        if (text == null) return null;
        Matcher m = DATE.matcher(text.trim());
        if (!m.matches()) return null;
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** The entry of a day, under the JSON names of the app's Almanac. */
    static Map<String, String> almanac(LocalDate date) {
        long jdn = date.toEpochDay() + 2440588;
        int stem = (int) ((jdn + 9) % 10);
        int branch = (int) ((jdn + 1) % 12);
        int cycle = (6 * stem - 5 * branch + 60) % 60;
        int month = date.getMonthValue();
        int monthBranch = (date.getDayOfMonth() >= JIE_DAY[month - 1] ? month : month + 11) % 12;
        int officer = (branch - monthBranch + 12) % 12;
        int clash = (branch + 6) % 12;

        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("yangli", date.toString());
        entry.put("yinli", lunar(date));
        entry.put("wuxing", ELEMENTS[stem]);
        entry.put("chongsha", "冲" + ZODIAC.charAt(clash) + "(" + BRANCHES.charAt(clash) + ") 煞" + SHA[branch % 4]);
        entry.put("baiji", STEM_TABOO[stem] + " " + BRANCH_TABOO[branch]);
        entry.put("jishen", GOOD_SPIRITS[cycle % GOOD_SPIRITS.length] + " " + GOOD_SPIRITS[(cycle / 6) % GOOD_SPIRITS.length]);
        entry.put("xiongshen", BAD_SPIRITS[cycle % BAD_SPIRITS.length] + " " + BAD_SPIRITS[(officer + 5) % BAD_SPIRITS.length]);
        entry.put("yi", GOOD[officer]);
        entry.put("ji", BAD[officer]);
        return entry;
    }

    /** The lunar date, such as 闰四月初一; null before 1899-12-03 or after lunar 2100. */
    static String lunar(LocalDate date) {
        long offset = date.toEpochDay() - LUNAR_START.toEpochDay();
        int year = 1900;
        int month = 1;
        boolean isLeap = false;
        if (offset < 0) {
            // lunar 1899's eleventh month (29 days) and twelfth (30 days, from 1900-01-01)
            if (offset < -59) return null;
            month = offset < -30 ? 11 : 12;
            offset += offset < -30 ? 59 : 30;
        } else {
            while (year <= 2100 && offset >= yearDays(year)) {
                offset -= yearDays(year++);
            }
            if (year > 2100) return null;
            int leap = LUNAR_YEARS[year - 1900] & 0xf;
            while (offset >= monthDays(year, isLeap ? 0 : month)) {
                offset -= monthDays(year, isLeap ? 0 : month);
                isLeap = !isLeap && month == leap;
                if (!isLeap) month++;
            }
        }
        int day = (int) offset + 1;
        String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : DAY_TENS[day / 10] + DIGITS.charAt(day % 10 - 1);
        return (isLeap ? "闰" : "") + MONTHS[month - 1] + "月" + dayName;
    }

    /** The days of a lunar month; month 0 is the year's leap month (0 days if it has none). */
    private static int monthDays(int year, int month) {
        int info = LUNAR_YEARS[year - 1900];
        if (month == 0) return (info & 0xf) == 0 ? 0 : (info & 0x10000) != 0 ? 30 : 29;
        return (info & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        int days = 0;
        for (int month = 0; month <= 12; month++) days += monthDays(year, month);
        return days;
    }
}
