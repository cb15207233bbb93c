/*
 * Stand-in for the restaurant's REST server, which the app reaches through rest/RestartApi.kt and
 * which cannot be had here. Own code, written from the app's callers: the endpoints of RestartApi,
 * the fields of rest/*Response.kt, the JSON names of data/entities and what
 * utilities/NetUtil.parseError reads from an error. It serves its own data file
 * (standin/restaurant.json: users with passwords, menus with their items, modifiers, modifier
 * groups, areas, tables) and keeps the messages it is sent.
 *
 * sign_in checks the password and issues a token; every other call must carry a valid token in
 * the "token" header (the header AppModule.provideHttpClient adds). Errors are HTTP 400 with
 * {"code", "message"}: 6 a wrong password, 7 a missing or unknown token, 4 an unknown menu or
 * product, 1 an unknown call or a body that is not JSON. product/info/{id} gives the dish's
 * picture as a base64 PNG: a plain square of the colour the data file gives the item.
 *
 * Tests and the start command start it in-process with start(port) on a loopback port; on its
 * own: main(port).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class RestaurantServer {
    public static final String TOKEN_HEADER = "token";

    private static final Map<Integer, Integer> STARTED = new HashMap<>();

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();

    private RestaurantServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                RestaurantServer.class.getResourceAsStream("restaurant.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "restaurant-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /**
     * Starts the stand-in on the loopback port (0: any free one) once per port and gives its
     * address. A fixed port that is already bound, by the stand-in a test's other class loader
     * started, is taken as served.
     */
    public static synchronized String start(int port) throws IOException {
        if (!STARTED.containsKey(port)) {
            try {
                STARTED.put(port, new RestaurantServer(port).http.getAddress().getPort());
            } catch (BindException e) {
                if (port == 0) throw e;
                STARTED.put(port, port);
            }
        }
        return "http://localhost:" + STARTED.get(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Restaurant server stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8088));
    }

    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            answer = answer(exchange);
        } catch (Refusal refusal) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("code", refusal.code);
            error.addProperty("message", refusal.getMessage());
            answer = error;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        String call = method + " " + String.join("/", path);
        if (call.equals("POST sign_in")) return signIn(body(exchange));

        JsonObject session = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst(TOKEN_HEADER)));
        if (session == null) throw new Refusal(7, "Токен недействителен, войдите снова");

        switch (call) {
            case "GET user":
                JsonArray user = new JsonArray();
                user.add(withoutPassword(session.getAsJsonObject("user")));
                return ok("user", user);
            case "GET menu":
                JsonArray menus = new JsonArray();
                for (JsonElement menu : data.getAsJsonArray("menus")) {
                    JsonObject head = menu.getAsJsonObject().deepCopy();
                    head.remove("items");
                    menus.add(head);
                }
                return ok("menu", menus);
            case "GET modifier":
            case "GET group_modifier":
            case "GET area":
            case "GET object":
                return ok(path[0], data.get(path[0]));
            case "GET message":
                return ok("messages", messagesOf(query(exchange, "user_id"), query(exchange, "date_from")));
            case "POST message/add":
                return ok("message_id", new JsonPrimitive(addMessage(body(exchange))));
        }
        if (method.equals("GET") && path.length == 3 && path[0].equals("menu")) {
            JsonObject menu = menu(path[1]);
            if (path[2].equals("items")) {
                JsonArray items = new JsonArray();
                for (JsonElement item : menu.getAsJsonArray("items")) {
                    JsonObject copy = item.getAsJsonObject().deepCopy();
                    copy.remove("color");
                    copy.addProperty("menuId", path[1]);
                    items.add(copy);
                }
                return ok("menu_items", items);
            }
            if (path[2].equals("changed")) {
                String stamp = String.valueOf(exchange.getRequestHeaders().getFirst("stamp"));
                if (!stamp.matches("-?\\d+")) throw new Refusal(1, "Нет метки времени stamp");
                return ok("changed", new JsonPrimitive(Long.parseLong(stamp) < menu.get("timeStamp").getAsLong()));
            }
        }
        if (method.equals("GET") && path.length == 3 && path[0].equals("product") && path[1].equals("info")) {
            return itemInfo(path[2]);
        }
        throw new Refusal(1, "Неизвестный запрос: " + call);
    }

    private JsonObject signIn(JsonObject request) {
        String password = text(request, "password");
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                JsonObject session = new JsonObject();
                session.add("user", user);
                session.add("session_id", request.get("session_id"));
                sessions.put(token, session);
                JsonObject answer = ok("token", new JsonPrimitive(token));
                answer.addProperty("apiVersion", "1.0");
                answer.addProperty("apiCodeVersion", 1);
                return answer;
            }
        }
        throw new Refusal(6, "Неверный пароль");
    }

    private JsonObject menu(String id) {
        for (JsonElement menu : data.getAsJsonArray("menus")) {
            if (menu.getAsJsonObject().get("id").getAsString().equals(id)) return menu.getAsJsonObject();
        }
        throw new Refusal(4, "Нет меню " + id);
    }

    /** A dish by its product_id, a group (which has none) by its id. */
    private JsonObject itemInfo(String id) throws IOException {
        for (JsonElement menu : data.getAsJsonArray("menus")) {
            for (JsonElement element : menu.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("product_id").getAsString().equals(id) || item.get("id").getAsString().equals(id)) {
                    JsonObject info = new JsonObject();
                    info.add("name", item.get("name"));
                    info.add("description", item.get("description"));
                    info.addProperty("picture", picture(Color.decode(item.get("color").getAsString())));
                    return info;
                }
            }
        }
        throw new Refusal(4, "Нет продукта " + id);
    }

    private static String picture(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private synchronized String addMessage(JsonObject request) {
        JsonObject message = new JsonObject();
        message.addProperty("message_id", String.valueOf(messages.size() + 1));
        message.addProperty("user_id", text(request, "user_id"));
        message.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        message.addProperty("read_status", text(request, "status"));
        message.addProperty("text", text(request, "message"));
        messages.add(message);
        return message.get("message_id").getAsString();
    }

    private synchronized JsonArray messagesOf(String userId, String dateFrom) {
        JsonArray found = new JsonArray();
        for (JsonObject message : messages) {
            if (message.get("user_id").getAsString().equals(userId)
                    && message.get("date").getAsString().compareTo(dateFrom) >= 0) found.add(message);
        }
        return found;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static JsonObject ok(String name, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "OK");
        answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
        answer.add(name, value);
        return answer;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            if (body.isJsonObject()) return body.getAsJsonObject();
        } catch (RuntimeException e) {
            // falls through to the refusal below
        }
        throw new Refusal(1, "Тело запроса не JSON-объект");
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) return kv.length > 1 ? kv[1] : "";
            }
        }
        return "";
    }
}
