// Stand-in for the app's almanac server (the calendar API, GET calInfo/v1?date=...), which can't be had:
// a small HTTP server on this machine that computes the day's almanac entry from the requested date.
// The lunar date comes from the platform's Chinese calendar; the day's stem and branch from its Julian
// day number; the day officer (建除十二神) from the day's branch against the solar month's; what is
// good and bad to do follows the officer. Start it with start(0) and point the app at baseUrl(server)
// through the system property app.calendar.baseUrl, or run main(port).
package server.calendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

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
        if (date == null) {
            reply.put("code", 400);
            reply.put("message", "date must be yyyy-MM-dd");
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

    /** The lunar date, such as 闰四月初一. */
    static String lunar(LocalDate date) {
        GregorianCalendar solar = new GregorianCalendar(TimeZone.GMT_ZONE);
        solar.clear();
        solar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth(), 12, 0);
        ChineseCalendar lunar = new ChineseCalendar(TimeZone.GMT_ZONE);
        lunar.setTimeInMillis(solar.getTimeInMillis());
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : DAY_TENS[day / 10] + DIGITS.charAt(day % 10 - 1);
        return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + MONTHS[lunar.get(ChineseCalendar.MONTH)] + "月" + dayName;
    }
}
