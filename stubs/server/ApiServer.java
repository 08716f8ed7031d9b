/*
 * Stand-in for the training app's server, which can't be had: answers every request of
 * src/main/java/garvidor/companyapp/training/Network/RetrofitApiInterface.java at the same paths, with
 * the JSON keys of the app's Gson models. Its data lives in memory, seeded from seed.txt beside this
 * file. The payment gateway is a billing service: its page here only says the order is unpaid.
 *
 * JDK only. From the repository root: java stubs/server/ApiServer.java <port>  (0 = a free port).
 * It listens on 127.0.0.1 and prints its base URL as its first line.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.*;

public class ApiServer {
    static String base;
    static final Map<String, List<Map<String, Object>>> data = new HashMap<>(); // kind -> records
    static final Map<String, byte[]> avatars = new HashMap<>(); // user uuid -> picture
    static final List<String> orders = new ArrayList<>(); // gateway orders, all unpaid

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        load(Path.of("stubs/server/seed.txt"));
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                reply(ex, 500, "text/plain", e.toString().getBytes(UTF_8));
            }
        });
        server.start(); // one thread: requests run one at a time, so the data needs no locks
        System.out.println(base + "/");
    }

    /** Lines "kind|value|..."; a line "@kind|name|..." names the values of that kind. */
    static void load(Path file) throws IOException {
        Map<String, String[]> names = new HashMap<>();
        for (String line : Files.readAllLines(file, UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.replace("{base}", base).split("\\|", -1);
            if (f[0].startsWith("@")) {
                names.put(f[0].substring(1), Arrays.copyOfRange(f, 1, f.length));
                continue;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            for (int i = 1; i < f.length; i++) {
                String name = names.get(f[0])[i - 1];
                record.put(name, name.equals("id") || name.equals("gender") ? (Object) Integer.valueOf(f[i]) : f[i]);
            }
            list(f[0]).add(record);
        }
        for (Map<String, Object> user : list("user")) {
            user.put("province_id", find("city", "id", Integer.valueOf((String) user.get("city_id"))).get("province_id"));
            user.put("image", "");
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ex.getRequestMethod().equals("GET")) {
            get(ex, path);
            return;
        }
        Map<String, String> form = new HashMap<>();
        byte[] picture = parse(ex.getRequestHeaders().getFirst("Content-Type"), body, form);
        Map<String, Object> user = find("user", "api_token", form.getOrDefault("api_token", ""));
        boolean open = path.equals("/provinces") || path.equals("/cities");
        if (!open && (user == null || !user.get("uuid").equals(form.get("uuid")))) {
            json(ex, 401, status(false, "نشست شما پایان یافته است")); // unknown or logged-out token
            return;
        }
        Object answer = switch (path) {
            case "/provinces" -> map("data", list("province"));
            case "/cities" -> map("data", all("city", "province_id", form.get("province_id")));
            case "/firstPage" -> firstPage(user);
            case "/user/profile" -> map("status", true, "message", "", "user", user);
            case "/user/update" -> update(user, form);
            case "/user/avatar" -> picture == null ? status(false, "تصویری نیامد") : avatar(user, picture);
            case "/user/avatar/delete" -> avatar(user, null);
            case "/gift/list" -> map("data", all("gift", "buyer", user.get("uuid")));
            case "/gift/products" -> {
                List<Map<String, Object>> products = new ArrayList<>();
                for (Map<String, Object> p : all("product", "type", form.get("type")))
                    products.add(map("uuid", p.get("uuid"), "title", p.get("title"), "price", p.get("price")));
                yield products;
            }
            case "/logout" -> {
                user.remove("api_token");
                yield status(true, "خارج شدید");
            }
            case "/discount/apply" -> discount(form);
            case "/payment/online", "/payment/wallet" -> pay(user, form, path.equals("/payment/wallet"));
            default -> null;
        };
        if (answer == null) reply(ex, 404, "text/plain", new byte[0]);
        // the only rejected update is one with an unknown reagent code: 203
        else json(ex, path.equals("/user/update") && !(Boolean) ((Map<?, ?>) answer).get("status") ? 203 : 200, answer);
    }

    static Map<String, Object> firstPage(Map<String, Object> user) {
        Map<String, Object> general = new LinkedHashMap<>();
        for (Map<String, Object> s : list("setting")) general.put((String) s.get("key"), s.get("value"));
        general.put("new_app_url", base + "/files/app.apk");
        return map("wallet", user.get("wallet"), "settings", map("general", general),
                "giftPush", find("push", "product_type", "training"));
    }

    /** Stores the profile fields; a reagent code, when given, must be another user's. */
    static Map<String, Object> update(Map<String, Object> user, Map<String, String> form) {
        String reagent = form.getOrDefault("reagentCode", "");
        Map<String, Object> inviter = find("user", "reagentCode", reagent);
        if (!reagent.isEmpty() && (inviter == null || inviter == user)) return status(false, "کد معرف معتبر نیست");
        String[] keys = {"name", "firstName", "family", "lastName", "birthDate", "date_of_birth", "email", "email",
                "address", "address", "postal_code", "postal_code"}; // form field, user key
        for (int i = 0; i < keys.length; i += 2) user.put(keys[i + 1], form.get(keys[i]));
        Map<String, Object> city = find("city", "id", Integer.valueOf(form.getOrDefault("city_id", "0")));
        user.put("city_id", city == null ? "" : city.get("id").toString());
        user.put("province_id", city == null ? "" : city.get("province_id"));
        user.put("gender", Integer.valueOf(form.getOrDefault("gender", "0")));
        if (inviter != null) user.put("invited_by", reagent);
        return map("status", true, "message", "ذخیره شد", "user", user);
    }

    /** Stores the picture, served at the user's image URL; null deletes it. */
    static Map<String, Object> avatar(Map<String, Object> user, byte[] picture) {
        if (picture == null) avatars.remove(user.get("uuid"));
        else avatars.put((String) user.get("uuid"), picture);
        user.put("image", picture == null ? "" : base + "/avatar/" + user.get("uuid"));
        return map("status", true, "message", picture == null ? "تصویر حذف شد" : "تصویر ذخیره شد", "user", user);
    }

    /** The product a code or payment names: product_uuid, else webinar_uuid, else subscription_id. */
    static Map<String, Object> product(Map<String, String> form) {
        for (String key : new String[]{"product_uuid", "webinar_uuid", "subscription_id"})
            if (!form.getOrDefault(key, "").isEmpty()) return find("product", "uuid", form.get(key));
        return null;
    }

    /** The form's discount code for this product, or null. */
    static Map<String, Object> code(Map<String, String> form, Map<String, Object> product) {
        for (Map<String, Object> c : all("code", "code", form.get("code")))
            if (c.get("product").equals(product.get("uuid"))) return c;
        return null;
    }

    static long price(Map<String, Object> product, Map<String, Object> code) {
        long price = Long.parseLong((String) product.get("price"));
        return code == null ? price : price * (100 - Integer.parseInt((String) code.get("percent"))) / 100;
    }

    static Map<String, Object> discount(Map<String, String> form) {
        Map<String, Object> product = product(form);
        Map<String, Object> code = product == null ? null : code(form, product);
        if (code == null) return status(false, "کد تخفیف برای این محصول معتبر نیست");
        return map("status", true, "price_new", "" + price(product, code), "message", code.get("percent") + " درصد تخفیف");
    }

    /**
     * Online: a price above 0 gets a gateway URL (the order stays unpaid); 0 completes the purchase.
     * Wallet: completes it when the wallet holds the price. A gift also needs the friend's mobile.
     */
    static Map<String, Object> pay(Map<String, Object> user, Map<String, String> form, boolean fromWallet) {
        Map<String, Object> product = product(form);
        if (product == null) return status(false, "محصول پیدا نشد");
        Map<String, Object> code = code(form, product);
        if (code == null && !form.getOrDefault("code", "").isEmpty()) return discount(form); // its rejection
        String mobile = form.getOrDefault("mobile", "");
        boolean gift = "gift".equals(form.get("type"));
        if (gift && mobile.isEmpty()) return status(false, "موبایل دوستتان را بنویسید");
        long price = price(product, code);
        Map<String, Object> answer = map("status", true, "price", "" + price, "message", "خرید انجام شد");
        if (fromWallet) {
            long wallet = Long.parseLong((String) user.get("wallet"));
            if (wallet < price) return status(false, "موجودی کیف پول " + wallet + " تومان است، کمتر از مبلغ");
            user.put("wallet", "" + (wallet - price));
            answer.put("wallet", user.get("wallet"));
        } else if (price > 0) {
            orders.add(product.get("title") + "، " + price + " تومان");
            answer.put("url", base + "/gateway/" + orders.size());
            answer.put("message", "به درگاه پرداخت بروید");
            return answer;
        }
        if (gift) list("gift").add(map("buyer", user.get("uuid"), "user", mobile, "product", product.get("title"),
                "amount", "" + price, "created_at", LocalDate.now().toString(),
                "time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))));
        else list("purchase").add(map("buyer", user.get("uuid"), "product", product.get("uuid"), "amount", "" + price));
        return answer;
    }

    static void get(HttpExchange ex, String path) throws IOException {
        String id = path.replaceFirst("^/(avatar|gateway)/", "");
        if (path.equals("/files/app.apk")) {
            reply(ex, 200, "application/vnd.android.package-archive", "stand-in APK, version 12".getBytes(UTF_8));
        } else if (path.equals("/files/update.png")) {
            ByteArrayOutputStream png = new ByteArrayOutputStream(); // a plain black picture
            ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", png);
            reply(ex, 200, "image/png", png.toByteArray());
        } else if (path.startsWith("/avatar/") && avatars.containsKey(id)) {
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(avatars.get(id)));
            reply(ex, 200, type == null ? "application/octet-stream" : type, avatars.get(id));
        } else if (path.startsWith("/gateway/") && id.matches("\\d+") && Integer.parseInt(id) <= orders.size()) {
            reply(ex, 200, "text/html; charset=utf-8", ("<h1>سفارش " + id + "</h1><p>" + orders.get(Integer.parseInt(id) - 1)
                    + "</p><p>پرداخت نشده است: این درگاه جایگزین پولی نمی‌گیرد.</p>").getBytes(UTF_8));
        } else {
            reply(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** Reads a url-encoded or multipart form into form; answers the bytes of a multipart file part. */
    static byte[] parse(String type, byte[] body, Map<String, String> form) {
        if (type == null || !type.startsWith("multipart/form-data")) {
            for (String pair : new String(body, UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) form.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
            return null;
        }
        byte[] file = null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            byte[] value = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=")) file = value;
            else if (name.find()) form.put(name.group(1), new String(value, UTF_8));
        }
        return file;
    }

    static List<Map<String, Object>> list(String kind) {
        return data.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    static List<Map<String, Object>> all(String kind, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : list(kind)) if (Objects.equals(r.get(key), value)) found.add(r);
        return found;
    }

    static Map<String, Object> find(String kind, String key, Object value) {
        List<Map<String, Object>> found = all(kind, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static Map<String, Object> status(boolean ok, String message) {
        return map("status", ok, "message", message);
    }

    static void json(HttpExchange ex, int code, Object value) throws IOException {
        reply(ex, code, "application/json; charset=utf-8", toJson(value).getBytes(UTF_8));
    }

    static String toJson(Object value) {
        if (value == null || value instanceof Number || value instanceof Boolean) return String.valueOf(value);
        StringJoiner out;
        if (value instanceof Map) {
            out = new StringJoiner(",", "{", "}");
            ((Map<?, ?>) value).forEach((k, v) -> out.add(toJson(k) + ":" + toJson(v)));
        } else if (value instanceof List) {
            out = new StringJoiner(",", "[", "]");
            ((List<?>) value).forEach(v -> out.add(toJson(v)));
        } else {
            out = new StringJoiner("", "\"", "\"");
            for (char c : value.toString().toCharArray())
                out.add(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c);
        }
        return out.toString();
    }

    static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
