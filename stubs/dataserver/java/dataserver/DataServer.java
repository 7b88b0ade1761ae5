/*
 * Stand-in for the app's data server, which can't be had here. It answers the nine requests of
 * Repository (leagues, nextMatches, lastMatches, fixtureInfo, fixtureEvents, fixtureLineups,
 * standings, teams, news) from data.json beside it, computing each answer from the query: matches
 * are placed in time relative to when the server starts, pages hold PAGE_SIZE matches, standings
 * are counted from the finished matches. It also serves each league's, team's and news item's
 * picture at images/KIND/ID.png, a plain placeholder (one solid disc, its colour worked out from the
 * id), and names it in its answers by the host and port the request came in on. Start: see the
 * README.
 */
package dataserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class DataServer {
    public static final int DEFAULT_PORT = 8089;
    static final int PAGE_SIZE = 4;
    static final String[] POSITIONS = {"P", "C", "1B", "2B", "3B", "SS", "LF", "CF", "RF"};
    static final String[] INNINGS = {"1st", "2nd", "3rd", "4th", "5th", "6th", "7th", "8th", "9th"};
    static final Pattern IMAGE = Pattern.compile("images/(league|team|news)/([A-Za-z0-9]+)\\.png");
    static final int IMAGE_SIZE = 64;

    private final JsonObject data;
    private final long start = Instant.now().getEpochSecond();
    private static final Gson gson = new Gson();
    private HttpServer server;
    /** The address that this request came in on, such as http://127.0.0.1:8089; images are named under it. */
    private String base = "";
    /** Requests answered, by path; tests read it to tell the network from the cache. */
    public final Map<String, Integer> hits = new HashMap<>();
    /** Every request's path and query, in order. */
    public final List<String> requests = new ArrayList<>();

    public DataServer(Reader dataFile) {
        this.data = JsonParser.parseReader(dataFile).getAsJsonObject();
    }

    public static DataServer fromFile(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path)) {
            return new DataServer(reader);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        fromFile(Path.of("stubs/dataserver/data.json")).start(port);
        System.out.println("Data server on http://localhost:" + port);
    }

    public synchronized DataServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String host = exchange.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        Matcher image = IMAGE.matcher(path);
        boolean isImage = image.matches();
        JsonElement answer;
        try {
            answer = isImage ? null : answer(path, query);
        } catch (RuntimeException e) {
            answer = null;
        }
        synchronized (hits) {
            hits.merge(path, 1, Integer::sum);
            requests.add(path + "?" + exchange.getRequestURI().getRawQuery());
        }
        byte[] body = isImage ? image(image.group(1) + "/" + image.group(2))
            : (answer == null ? "{\"error\":\"not found\"}" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", isImage ? "image/png" : "application/json");
        exchange.sendResponseHeaders(answer == null && !isImage ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG placeholder: one solid disc on a clear ground, coloured by its name, so that neighbours differ. */
    static byte[] image(String name) throws IOException {
        BufferedImage picture = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = picture.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Fibonacci hashing: names next to each other (team/1, team/2) land far apart in hue, and
        // another bit of the mix sets the brightness, so that a chance match in hue still differs.
        int mix = name.hashCode() * 0x9E3779B9;
        g.setColor(Color.getHSBColor((mix >>> 8) / (float) (1 << 24), 0.65f, (mix >>> 6 & 1) == 0 ? 0.9f : 0.6f));
        g.fillOval(2, 2, IMAGE_SIZE - 4, IMAGE_SIZE - 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    private String imageUrl(String kind, JsonElement id) {
        return base + "/images/" + kind + "/" + id.getAsString() + ".png";
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The answer to one request, or null for an unknown path, league or fixture. */
    JsonElement answer(String path, Map<String, String> query) {
        String league = query.getOrDefault("league", "");
        switch (path) {
            case "leagues": {
                JsonArray leagues = new JsonArray();
                for (JsonElement l : data.getAsJsonArray("leagues")) {
                    JsonObject o = l.getAsJsonObject();
                    leagues.add(object("code", o.get("code"), "name", o.get("name"), "logo", imageUrl("league", o.get("code"))));
                }
                return object("leagues", leagues);
            }
            case "teams": {
                JsonArray teams = new JsonArray();
                for (JsonObject t : teams(league)) {
                    teams.add(object("id", t.get("id"), "name", t.get("name"), "logo", imageUrl("team", t.get("id"))));
                }
                return object("teams", teams);
            }
            case "nextMatches":
            case "lastMatches": {
                boolean next = path.equals("nextMatches");
                List<JsonObject> matches = new ArrayList<>();
                for (JsonObject m : matches(league)) {
                    if (next != isEnded(m)) matches.add(m);
                }
                Comparator<JsonObject> byTime = Comparator.comparingLong(this::time);
                matches.sort(next ? byTime : byTime.reversed());
                int page = Integer.parseInt(query.getOrDefault("page", "0"));
                JsonArray out = new JsonArray();
                for (int i = page * PAGE_SIZE; i < Math.min(matches.size(), (page + 1) * PAGE_SIZE); i++) {
                    out.add(match(matches.get(i)));
                }
                return object("matches", out);
            }
            case "fixtureInfo":
                return info(fixture(query));
            case "fixtureEvents":
                fixture(query);
                // Baseball matches have no event feed.
                return object("events", new JsonArray());
            case "fixtureLineups":
                return lineups(fixture(query));
            case "standings":
                return standings(league);
            case "news":
                return news();
            default:
                return null;
        }
    }

    private List<JsonObject> teams(String league) {
        List<JsonObject> teams = new ArrayList<>();
        for (JsonElement t : data.getAsJsonArray("teams")) {
            if (t.getAsJsonObject().get("league").getAsString().equals(league)) teams.add(t.getAsJsonObject());
        }
        if (teams.isEmpty()) throw new IllegalArgumentException("no league " + league);
        return teams;
    }

    private JsonObject team(int id) {
        for (JsonElement t : data.getAsJsonArray("teams")) {
            if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        }
        throw new IllegalArgumentException("no team " + id);
    }

    private List<JsonObject> matches(String league) {
        teams(league);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("matches")) {
            if (m.getAsJsonObject().get("league").getAsString().equals(league)) matches.add(m.getAsJsonObject());
        }
        return matches;
    }

    private JsonObject fixture(Map<String, String> query) {
        int id = Integer.parseInt(query.getOrDefault("fixtureId", "0"));
        for (JsonObject m : matches(query.getOrDefault("league", ""))) {
            if (m.get("id").getAsInt() == id) return m;
        }
        throw new IllegalArgumentException("no fixture " + id);
    }

    private long time(JsonObject m) {
        return start + m.get("hours").getAsLong() * 3600;
    }

    private static boolean hasStarted(JsonObject m) {
        return m.has("innings");
    }

    private static boolean isLive(JsonObject m) {
        return m.has("status");
    }

    private static boolean isEnded(JsonObject m) {
        return hasStarted(m) && !isLive(m);
    }

    private static String status(JsonObject m) {
        return isLive(m) ? m.get("status").getAsString() : isEnded(m) ? "Ended" : "Not started";
    }

    private static String statusShort(JsonObject m) {
        return isLive(m) ? "inprogress" : isEnded(m) ? "finished" : "notstarted";
    }

    private static int[] runs(JsonObject m, int side) {
        if (!hasStarted(m)) return new int[0];
        JsonArray innings = m.getAsJsonArray("innings").get(side).getAsJsonArray();
        int[] runs = new int[innings.size()];
        for (int i = 0; i < runs.length; i++) runs[i] = innings.get(i).getAsInt();
        return runs;
    }

    private static int total(JsonObject m, int side) {
        int sum = 0;
        for (int r : runs(m, side)) sum += r;
        return sum;
    }

    private static int pair(JsonObject m, String key, int side) {
        return m.has(key) ? m.getAsJsonArray(key).get(side).getAsInt() : 0;
    }

    private JsonObject match(JsonObject m) {
        JsonObject home = team(m.get("home").getAsInt()), away = team(m.get("away").getAsInt());
        int homeRuns = total(m, 0), awayRuns = total(m, 1);
        return object("id", m.get("id"), "leagueCode", m.get("league"), "round", m.get("round"),
            "status", status(m), "statusShort", statusShort(m), "timeStamp", time(m),
            "homeId", home.get("id"), "homeTeam", home.get("name"), "homeLogo", imageUrl("team", home.get("id")), "homeGoals", homeRuns,
            "awayId", away.get("id"), "awayTeam", away.get("name"), "awayLogo", imageUrl("team", away.get("id")), "awayGoals", awayRuns,
            "homeDisplayScore", homeRuns, "awayDisplayScore", awayRuns);
    }

    private JsonObject info(JsonObject m) {
        JsonObject home = team(m.get("home").getAsInt()), away = team(m.get("away").getAsInt());
        JsonObject info = match(m);
        info.remove("homeTeam");
        info.remove("awayTeam");
        info.remove("timeStamp");
        info.add("homeName", home.get("name"));
        info.add("awayName", away.get("name"));
        info.addProperty("timestamp", time(m));
        info.add("venueName", home.get("venue"));
        info.add("venueCity", home.get("city"));
        info.add("tvNames", m.has("tv") ? m.get("tv") : new JsonArray());
        info.addProperty("tournament", leagueName(m.get("league").getAsString()));
        info.add("homeScores", gson.toJsonTree(runs(m, 0)));
        info.add("awayScores", gson.toJsonTree(runs(m, 1)));
        JsonArray groups = new JsonArray();
        if (hasStarted(m)) {
            groups.add(statsGroup("Batting", m, "Runs", total(m, 0), total(m, 1), "Hits", pair(m, "hits", 0), pair(m, "hits", 1)));
            groups.add(statsGroup("Pitching", m, "Strikeouts", pair(m, "strikeouts", 0), pair(m, "strikeouts", 1), "Runs allowed", total(m, 1), total(m, 0)));
            groups.add(statsGroup("Fielding", m, "Errors", pair(m, "errors", 0), pair(m, "errors", 1), "Innings", runs(m, 0).length, runs(m, 1).length));
        }
        info.add("statistics", object("statsGroups", groups));
        return info;
    }

    private static JsonObject statsGroup(String name, JsonObject m, String stat1, int home1, int away1, String stat2, int home2, int away2) {
        JsonArray stats = new JsonArray();
        stats.add(object("name", stat1, "home", String.valueOf(home1), "away", String.valueOf(away1)));
        stats.add(object("name", stat2, "home", String.valueOf(home2), "away", String.valueOf(away2)));
        return object("name", name, "stats", stats);
    }

    private String leagueName(String code) {
        for (JsonElement l : data.getAsJsonArray("leagues")) {
            if (l.getAsJsonObject().get("code").getAsString().equals(code)) return l.getAsJsonObject().get("name").getAsString();
        }
        return code;
    }

    private JsonObject lineups(JsonObject m) {
        if (!hasStarted(m) || (m.has("lineups") && !m.get("lineups").getAsBoolean())) return new JsonObject();
        return object("home", lineup(m.get("home").getAsInt()), "away", lineup(m.get("away").getAsInt()));
    }

    private JsonObject lineup(int teamId) {
        JsonArray players = data.getAsJsonArray("players");
        JsonArray starting = new JsonArray(), substitutes = new JsonArray();
        for (int i = 0; i < players.size(); i++) {
            JsonObject player = object("id", teamId * 100 + i, "name", players.get(i), "number", String.valueOf(i + 1),
                "position", i < POSITIONS.length ? POSITIONS[i] : "");
            (i < POSITIONS.length ? starting : substitutes).add(player);
        }
        return object("starting", starting, "substitutes", substitutes);
    }

    private JsonElement standings(String league) {
        JsonObject leagueData = null;
        for (JsonElement l : data.getAsJsonArray("leagues")) {
            if (l.getAsJsonObject().get("code").getAsString().equals(league)) leagueData = l.getAsJsonObject();
        }
        if (leagueData == null) return null;
        JsonArray groups = new JsonArray();
        if (!leagueData.get("standings").getAsBoolean()) return object("groups", groups);
        // won, lost, runs for, runs against, by team
        Map<Integer, int[]> record = new HashMap<>();
        for (JsonObject m : matches(league)) {
            if (!isEnded(m)) continue;
            int home = m.get("home").getAsInt(), away = m.get("away").getAsInt();
            int homeRuns = total(m, 0), awayRuns = total(m, 1);
            int[] h = record.computeIfAbsent(home, k -> new int[4]), a = record.computeIfAbsent(away, k -> new int[4]);
            h[homeRuns > awayRuns ? 0 : 1]++;
            a[awayRuns > homeRuns ? 0 : 1]++;
            h[2] += homeRuns; h[3] += awayRuns;
            a[2] += awayRuns; a[3] += homeRuns;
        }
        Map<String, List<JsonObject>> byGroup = new LinkedHashMap<>();
        for (JsonObject t : teams(league)) {
            byGroup.computeIfAbsent(t.get("group").getAsString(), k -> new ArrayList<>()).add(t);
        }
        for (Map.Entry<String, List<JsonObject>> group : byGroup.entrySet()) {
            List<JsonObject> teams = group.getValue();
            Comparator<JsonObject> byWins = Comparator.comparingInt(t -> record.getOrDefault(t.get("id").getAsInt(), new int[4])[0] - record.getOrDefault(t.get("id").getAsInt(), new int[4])[1]);
            teams.sort(byWins.reversed());
            int[] leader = record.getOrDefault(teams.get(0).get("id").getAsInt(), new int[4]);
            JsonArray entries = new JsonArray();
            for (int i = 0; i < teams.size(); i++) {
                JsonObject t = teams.get(i);
                int[] r = record.getOrDefault(t.get("id").getAsInt(), new int[4]);
                int played = r[0] + r[1];
                JsonArray stats = new JsonArray();
                stats.add(stat("GP", played, 0));
                stats.add(stat("GW", r[0], 0));
                stats.add(stat("GL", r[1], 0));
                stats.add(stat("Pct", played == 0 ? 0.0 : (double) r[0] / played, 3));
                stats.add(stat("GB", ((leader[0] - r[0]) + (r[1] - leader[1])) / 2.0, 1));
                stats.add(stat("PF", r[2], 0));
                stats.add(stat("PA", r[3], 0));
                stats.add(stat("Diff", r[2] - r[3], 0));
                entries.add(object("rank", i + 1, "logo", imageUrl("team", t.get("id")), "id", t.get("id"), "name", t.get("name"), "stats", stats));
            }
            groups.add(object("group", group.getKey(), "standings", entries, "statsCount", 8));
        }
        return object("groups", groups);
    }

    private static JsonObject stat(String name, Number value, int decimals) {
        return object("name", name, "value", value, "decimals", decimals);
    }

    private JsonObject news() {
        JsonArray news = new JsonArray();
        JsonArray items = data.getAsJsonArray("news");
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i).getAsJsonObject();
            String date = Instant.ofEpochSecond(start - o.get("daysAgo").getAsLong() * 86400).toString();
            news.add(object("title", o.get("title"), "image", imageUrl("news", new JsonPrimitive(i)), "description", o.get("description"), "url", o.get("url"), "date", date));
        }
        return object("news", news);
    }

    private static JsonObject object(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        }
        return o;
    }
}
