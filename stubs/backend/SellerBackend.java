// Stand-in for the marketplace seller backend that the app calls over Volley (base URL .../api/seller/).
// The real server can't be had: this small in-memory replacement is for development and tests only.
// Run:   java -cp gson-2.9.0.jar stubs/backend/SellerBackend.java <port> [seed.json]
// Tests: SellerBackend.start(port, seedPath) ... reset() ... stop().
// Every call is a POST with a JSON body; every reply is HTTP 200 with {"message","display","data"}.
// The OTP of a login is printed to the console in place of the SMS.
package stubs.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class SellerBackend {

    /** Field names are camelCase here and snake_case on the wire (storeName is "store_name"). */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final String BASE = "/api/seller/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::\\d{2})?\\W*([ap])?.*", Pattern.CASE_INSENSITIVE);
    private static final String[] DAY_NAMES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /** Calls that need no session token. */
    private static final Set<String> OPEN = Set.of("ibrseller/mobile", "ibrseller/resendotp", "ibrseller/mobilevalidate",
            "ibrseller/signup", "ibrseller/category", "ibrseller/version", "products/categories",
            "products/subcategories", "products/brands", "products/sizes", "products/deliveryslots");

    // ---- what is kept in memory ----

    static final class Category { String id, name, sellerCategory; }

    static final class SubCategory { String id, name, nameLocal, imgLink, description, category, status; }

    static final class Brand { String id, name; }

    static final class Size { String sizeId, sizeName; }

    static final class Slot { String id, slotName, startTime, endTime; }

    static final class Times { String startTime, endTime; }

    static final class AdminProduct {
        String id, name, nameLocal, description, imgLink, categoryId, subcategoryId, brandId, stockType, sizeType,
                vegNon, commission, commissionType, availableSizes;
        List<Size> sizes;
    }

    static final class SizeStockPrice { String sizeId, sizeName, sizePrice, stock, dailyAutoupdate; }

    static final class StoreProduct {
        String sprdtid, id, sellerId, ecomProductId, name, nameLocal, description, imgLink, brand, brandId, category,
                categoryId, categoryLocal, subcategory, subcategoryId, subcategoryLocal, storeName, vegNon, commission,
                commissionType, stockType, stock, productStatus, status, dailyProduct, availableSizes, sizeType,
                deliverySlots, deliveryNote;
        int rating, spotDelivery, slotDelivery;
        List<SizeStockPrice> sizeStockPrice = new ArrayList<>();
        List<Times> availableTimes = new ArrayList<>();
        List<Slot> deliveryTimes = new ArrayList<>(), spotTimes = new ArrayList<>();
    }

    static final class ProductRequest {
        String id, name, nameLocal, description, categoryId, subcategoryId, brandId, availableSizes, status;
    }

    static final class Person { String id, name, mobile, email, imageLink, vehicleNo; }

    static final class Address { String name, address, city, pincode, latitude, longitude; }

    static final class Item {
        String ecomProductId, sellerProductId, productSizeId, productQuantity, productName, productSize, nameLocal,
                price, commission, commissionType;
    }

    static final class Order {
        String id, saleId, saleCode, orderCode, sellerId, userId, sellerStatus, deliveryStatus, paymentStatus,
                deliveryType, spotDelivery, deliverySlotId, deliveryDate, saleDate, deliveredAt, deliveryBoy, itemCount,
                grandTotal;
        Person userData, deliveryBoyData;
        Address deliveryAddress;
        Times slotData;
        List<Item> items = new ArrayList<>();
    }

    static final class Settlement { String date, amount; }

    static final class WrkHrs { String id, sellerId, day, dayName, openTime, closeTime, closed, status; }

    static final class Seller {
        String id, mobile, userToken, fcmToken, name, email, storeName, storeImage, address, address2, city,
                districtName, stateName, pincode, postOffice, latitude, longitude, license, storeCategory,
                serviceStatus, openTime, closeTime;
        List<WrkHrs> wrkHrs = new ArrayList<>();
        List<StoreProduct> storeProducts = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Settlement> settlements = new ArrayList<>();
        List<ProductRequest> productRequests = new ArrayList<>();
    }

    static final class Seed {
        String version;
        List<Category> sellerCategories, categories;
        List<SubCategory> subCategories;
        List<Brand> brands;
        List<Size> sizes;
        List<Slot> deliverySlots;
        List<AdminProduct> adminProducts;
        List<Seller> sellers;
    }

    /** A business error: answered as HTTP 200, message "failed", with this display text. */
    private static final class Fail extends RuntimeException {
        final JsonObject data = new JsonObject();

        Fail(String display) { super(display); }
    }

    private final HttpServer server;
    private final Path seed;
    private Seed db;
    private final Map<String, BiFunction<Seller, JsonObject, JsonObject>> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private String host;

    private SellerBackend(int port, Path seed) throws IOException {
        this.seed = seed;
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        addRoutes();
    }

    private void load() throws IOException {
        try (Reader in = Files.newBufferedReader(seed)) {
            db = GSON.fromJson(in, Seed.class);
        }
        for (AdminProduct a : db.adminProducts) {
            a.sizes = ids(a.availableSizes).stream().map(this::size).collect(Collectors.toList());
        }
        for (Seller s : db.sellers) {
            s.wrkHrs.forEach(w -> fillDay(s, w));
            for (StoreProduct p : s.storeProducts) {
                fillFromCatalogue(s, p, admin(p.ecomProductId));
                p.sizeStockPrice.forEach(r -> r.sizeName = size(r.sizeId).sizeName);
                p.deliveryTimes = slots(p.deliverySlots);
            }
            for (Order o : s.orders) {
                o.saleDate = relative(o.saleDate);
                o.deliveryDate = relative(o.deliveryDate).substring(0, 10);
                o.deliveredAt = o.deliveredAt == null ? null : relative(o.deliveredAt);
                fillOrder(s, o);
            }
            s.settlements.forEach(t -> t.date = relative(t.date).substring(0, 10));
        }
    }

    /** Back to the seed data, as if just started (the tests call it before each test). */
    public synchronized void reset() throws IOException {
        images.clear();
        otps.clear();
        nextId = 1000;
        load();
    }

    public static SellerBackend start(int port, Path seed) {
        try {
            SellerBackend backend = new SellerBackend(port, seed);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("Seller backend could not start: " + e.getMessage(), e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The bound port (useful when started on port 0). */
    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        SellerBackend backend = start(port, seed);
        System.out.println("Seller backend on http://127.0.0.1:" + backend.port() + BASE + " (seed " + seed + ")");
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getPath();
            String path = raw.replaceAll("/{2,}", "/");
            System.out.println(ex.getRequestMethod() + " " + raw);
            if (path.startsWith("/images/")) {
                byte[] image;
                synchronized (this) {
                    image = images.get(path.substring("/images/".length()));
                }
                send(ex, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
                return;
            }
            String route = path.startsWith(BASE) ? path.substring(BASE.length()).replaceAll("/$", "").toLowerCase(Locale.ROOT) : "";
            BiFunction<Seller, JsonObject, JsonObject> call = routes.get(route);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject reply;
            if (call == null) {
                reply = envelope("failed", "Unknown endpoint", new JsonObject());
            } else {
                synchronized (this) {
                    String header = ex.getRequestHeaders().getFirst("Host");
                    host = header == null ? "127.0.0.1:" + port() : header;
                    reply = answer(route, call, body);
                }
            }
            send(ex, call == null ? 404 : 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private JsonObject answer(String route, BiFunction<Seller, JsonObject, JsonObject> call, String body) {
        try {
            JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            Seller me = null;
            if (!OPEN.contains(route)) {
                String token = str(req, "utoken");
                me = db.sellers.stream().filter(s -> !token.isEmpty() && token.equals(s.userToken)).findFirst().orElse(null);
                if (me == null) {
                    Fail expired = new Fail("Session expired, please log in again");
                    expired.data.addProperty("action", "login");
                    throw expired;
                }
            }
            return call.apply(me, req);
        } catch (Fail f) {
            return envelope("failed", f.getMessage(), f.data);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return envelope("failed", "Invalid request", new JsonObject());
        }
    }

    private static JsonObject envelope(String message, String display, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        reply.addProperty("display", display);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject ok(String display, Object... keyValues) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) data.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return envelope("success", display, data);
    }

    private void addRoutes() {
        routes.put("ibrseller/mobile", (me, q) -> sendOtp(q));
        routes.put("ibrseller/resendotp", (me, q) -> resendOtp(q));
        routes.put("ibrseller/mobilevalidate", (me, q) -> mobileValidate(q));
        routes.put("ibrseller/signup", (me, q) -> signup(q));
        routes.put("ibrseller/category", (me, q) -> ok("", "categories", db.sellerCategories));
        routes.put("ibrseller/version", (me, q) -> {
            JsonObject reply = ok("");
            reply.addProperty("version", db.version);
            return reply;
        });
        routes.put("ibrseller/dashbord", (me, q) -> dashboard(me));
        routes.put("ibrseller/updateprofile", this::updateProfile);
        routes.put("ibrseller/workingtimes", (me, q) -> workingTimes(me));
        routes.put("ibrseller/updateworktime", this::updateWorkTime);
        routes.put("ibrseller/service", this::service);
        routes.put("products/categories", (me, q) -> ok("", "categories", db.categories));
        routes.put("products/subcategories", (me, q) -> ok("", "sub_categories", filter(db.subCategories,
                c -> matches(str(q, "category_id"), c.category))));
        routes.put("products/brands", (me, q) -> ok("", "brands", db.brands));
        routes.put("products/sizes", (me, q) -> ok("", "sizes", db.sizes));
        routes.put("products/deliveryslots", (me, q) -> ok("", "delivery_slots", slots(db.deliverySlots)));
        routes.put("products/storeproducts", this::storeProducts);
        routes.put("products/adminproducts", this::adminProducts);
        routes.put("products/addstoreproduct", this::addStoreProduct);
        routes.put("products/editstoreproduct", this::editStoreProduct);
        routes.put("products/deletestoreproduct", (me, q) -> {
            me.storeProducts.remove(product(me, q));
            return ok("Product deleted");
        });
        routes.put("products/status", this::productStatus);
        routes.put("products/priceupdate", this::priceUpdate);
        routes.put("products/stockupdate", this::stockUpdate);
        routes.put("products/addnewproduct", this::addNewProduct);
        routes.put("orders/neworders", (me, q) -> ok("", "new_orders", orders(me, q, "sale", SellerBackend::isNew)));
        routes.put("orders/confirmorder", this::confirmOrder);
        routes.put("orders/confirmedorders", this::confirmedOrders);
        routes.put("orders/orderstatus", this::orderStatus);
        routes.put("orders/pastorders", (me, q) -> {
            List<Order> past = orders(me, q, "sale", o -> !o.deliveryStatus.equals("pending") || o.sellerStatus.equals("rejected"));
            past.sort(Comparator.comparing((Order o) -> o.saleDate).reversed());
            return ok("", "past_orders", past);
        });
        routes.put("orders/earnings", this::earnings);
        routes.put("orders/settlements", (me, q) -> settlements(me));
    }

    // ---- sellers and sessions ----

    private JsonObject sendOtp(JsonObject q) {
        String mobile = need(q, "mobile", "Enter your mobile number");
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return ok("OTP sent", "otp", otp);
    }

    private JsonObject resendOtp(JsonObject q) {
        String mobile = need(q, "mobile", "Enter your mobile number");
        String otp = otps.get(mobile);
        if (otp == null) throw new Fail("Request an OTP first");
        System.out.println("OTP for " + mobile + ": " + otp);
        return ok("OTP sent again");
    }

    private JsonObject mobileValidate(JsonObject q) {
        String mobile = need(q, "mobile", "Enter your mobile number");
        if (!str(q, "otp").equals(otps.get(mobile))) throw new Fail("Enter the OTP sent to your mobile");
        Seller s = db.sellers.stream().filter(x -> mobile.equals(x.mobile)).findFirst()
                .orElseThrow(() -> new Fail("This mobile number is not registered"));
        if (s.userToken == null) s.userToken = token();
        s.fcmToken = str(q, "utoken");
        return ok("Logged in", "user_token", s.userToken);
    }

    private JsonObject signup(JsonObject q) {
        String mobile = need(q, "mobile", "Enter your mobile number");
        if (db.sellers.stream().anyMatch(x -> mobile.equals(x.mobile))) throw new Fail("This mobile number is already registered");
        Seller s = new Seller();
        s.id = id();
        s.mobile = mobile;
        s.license = str(q, "license");
        s.storeCategory = str(q, "store_category");
        s.serviceStatus = "1";
        s.openTime = str(q, "open_time");
        s.closeTime = str(q, "close_time");
        setProfile(s, q);
        for (int day = 0; day < 7; day++) {
            WrkHrs w = new WrkHrs();
            w.day = String.valueOf(day);
            w.closed = "0";
            fillDay(s, w);
            s.wrkHrs.add(w);
        }
        db.sellers.add(s);
        return ok("Registered, please log in");
    }

    private JsonObject updateProfile(Seller me, JsonObject q) {
        setProfile(me, q);
        return ok("Profile updated", "seller_data", sellerData(me));
    }

    /** The profile keys as signup and updateprofile send them; absent keys keep their value. */
    private void setProfile(Seller s, JsonObject q) {
        set(q, "name", v -> s.name = v);
        set(q, "email", v -> s.email = v);
        set(q, "store_name", v -> s.storeName = v);
        set(q, "location", v -> s.address = v);
        set(q, "address2", v -> s.address2 = v);
        set(q, "city", v -> s.city = v);
        set(q, "district", v -> s.districtName = v);
        set(q, "state", v -> s.stateName = v);
        set(q, "pincode", v -> s.pincode = v);
        set(q, "post_office", v -> s.postOffice = v);
        set(q, "latitude", v -> s.latitude = v);
        set(q, "longitude", v -> s.longitude = v);
        String pic = str(q, "store_pic");
        if (!pic.isBlank()) s.storeImage = saveImage("store-" + s.id, pic);
        s.storeProducts.forEach(p -> p.storeName = s.storeName);
    }

    private JsonObject sellerData(Seller s) {
        JsonObject d = new JsonObject();
        d.addProperty("id", s.id);
        d.addProperty("name", s.name);
        d.addProperty("mobile", s.mobile);
        d.addProperty("email", s.email);
        d.addProperty("store_name", s.storeName);
        d.addProperty("store_image", s.storeImage == null ? "" : "http://" + host + "/images/" + s.storeImage);
        d.addProperty("address", s.address);
        d.addProperty("address2", s.address2);
        d.addProperty("city", s.city);
        d.addProperty("district_name", s.districtName);
        d.addProperty("state_name", s.stateName);
        d.addProperty("pincode", s.pincode);
        d.addProperty("post_office", s.postOffice);
        d.addProperty("latitude", s.latitude);
        d.addProperty("longitude", s.longitude);
        d.addProperty("license", s.license);
        d.addProperty("store_category", s.storeCategory);
        d.addProperty("service_status", s.serviceStatus);
        d.addProperty("open_time", s.openTime);
        d.addProperty("close_time", s.closeTime);
        return d;
    }

    private JsonObject dashboard(Seller me) {
        LocalDate today = LocalDate.now();
        List<Order> delivered = filter(me.orders, o -> o.deliveryStatus.equals("delivered"));
        List<Map<String, String>> topbar = List.of(
                topbarItem("new_orders", tally(me.orders, SellerBackend::isNew)),
                topbarItem("confirmed_orders", tally(me.orders, SellerBackend::isConfirmed)),
                topbarItem("products", String.valueOf(me.storeProducts.size())),
                topbarItem("today_earning", money(sellerAmount(filter(delivered, o -> o.deliveredAt.startsWith(today.format(DAY)))))));
        List<Map<String, String>> week = new ArrayList<>();
        for (int back = 6; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            List<Order> sold = filter(delivered, o -> o.deliveredAt.startsWith(day.format(DAY)));
            week.add(Map.of("date", day.format(DAY), "no", String.valueOf(sold.size()),
                    "day", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "earning", money(sellerAmount(sold))));
        }
        double earn = week.stream().mapToDouble(d -> Double.parseDouble(d.get("earning"))).sum();
        return ok("", "seller_data", sellerData(me), "topbar", topbar,
                "week_sale_chart", Map.of("earn", money(earn), "list", week), "seller_categories", sellerCategories(me));
    }

    private static Map<String, String> topbarItem(String item, String value) {
        return Map.of("item", item, "value", value);
    }

    private JsonObject workingTimes(Seller me) {
        return ok("", "open_time", me.openTime, "close_time", me.closeTime, "wrk_hrs", me.wrkHrs);
    }

    private JsonObject updateWorkTime(Seller me, JsonObject q) {
        set(q, "open_time", v -> me.openTime = hhmm(v));
        set(q, "close_time", v -> me.closeTime = hhmm(v));
        JsonArray rows = q.has("wrk_times") ? q.getAsJsonArray("wrk_times") : new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            me.wrkHrs.stream().filter(w -> w.day.equals(str(row, "day"))).forEach(w -> {
                set(row, "closed", v -> w.closed = v);
                w.openTime = row.has("open_time") ? hhmm(str(row, "open_time")) : me.openTime;
                w.closeTime = row.has("close_time") ? hhmm(str(row, "close_time")) : me.closeTime;
            });
        }
        return ok("Working times updated");
    }

    private void fillDay(Seller s, WrkHrs w) {
        w.id = s.id + w.day;
        w.sellerId = s.id;
        w.dayName = DAY_NAMES[Integer.parseInt(w.day)];
        w.openTime = w.openTime == null ? s.openTime : w.openTime;
        w.closeTime = w.closeTime == null ? s.closeTime : w.closeTime;
        w.status = "1";
    }

    private JsonObject service(Seller me, JsonObject q) {
        String status = str(q, "service_status");
        if (!status.equals("1") && !status.equals("2")) throw new Fail("Unknown service status");
        me.serviceStatus = status;
        return ok(status.equals("1") ? "Service is on" : "Service is off", "service_status", status);
    }

    // ---- catalogue and store products ----

    private JsonObject storeProducts(Seller me, JsonObject q) {
        String search = str(q, "search_key").toLowerCase(Locale.ROOT);
        return ok("", "store_products", filter(me.storeProducts, p -> matches(str(q, "category_id"), p.categoryId)
                && matches(str(q, "subcategory_id"), p.subcategoryId) && p.name.toLowerCase(Locale.ROOT).contains(search)));
    }

    private JsonObject adminProducts(Seller me, JsonObject q) {
        Set<String> mine = sellerCategories(me).stream().map(c -> c.id).collect(Collectors.toSet());
        String search = str(q, "search_key").toLowerCase(Locale.ROOT);
        List<AdminProduct> found = filter(db.adminProducts, a -> mine.contains(a.categoryId)
                && matches(str(q, "category_id"), a.categoryId) && matches(str(q, "subcategory_id"), a.subcategoryId)
                && matches(str(q, "id"), a.id) && a.name.toLowerCase(Locale.ROOT).contains(search));
        return ok("", "admin_products", found, "seller_category", blank(me.storeCategory) ? "0" : me.storeCategory);
    }

    /** The product categories under the seller's store categories (all of them when none is set). */
    private List<Category> sellerCategories(Seller s) {
        List<String> mine = ids(s.storeCategory);
        return filter(db.categories, c -> mine.isEmpty() || mine.contains(c.sellerCategory));
    }

    private JsonObject addStoreProduct(Seller me, JsonObject q) {
        AdminProduct a = admin(need(q, "ecom_product_id", "Choose a product"));
        if (me.storeProducts.stream().anyMatch(p -> a.id.equals(p.ecomProductId))) throw new Fail("This product is already in your store");
        StoreProduct p = new StoreProduct();
        p.sprdtid = id();
        p.ecomProductId = a.id;
        fillFromCatalogue(me, p, a);
        for (Size size : a.sizes) {
            SizeStockPrice row = new SizeStockPrice();
            row.sizeId = size.sizeId;
            row.sizeName = size.sizeName;
            row.sizePrice = "0";
            row.stock = "0";
            row.dailyAutoupdate = "0";
            p.sizeStockPrice.add(row);
        }
        p.productStatus = "1";
        p.stock = "0";
        setListing(p, q);
        me.storeProducts.add(p);
        return ok("Product added to your store", "store_products", List.of(p));
    }

    private JsonObject editStoreProduct(Seller me, JsonObject q) {
        StoreProduct p = product(me, q);
        setListing(p, q);
        return ok("Product updated", "store_products", List.of(p));
    }

    /** The listing keys that addstoreproduct and editstoreproduct both send. */
    private void setListing(StoreProduct p, JsonObject q) {
        if (q.has("stock_price")) {
            for (JsonElement e : q.getAsJsonArray("stock_price")) {
                JsonObject row = e.getAsJsonObject();
                SizeStockPrice r = sizeRow(p, str(row, "size_id"));
                r.sizePrice = price(str(row, "price"));
                if ("2".equals(p.stockType)) r.stock = String.valueOf(count(str(row, "stock")));
            }
        }
        if ("1".equals(p.stockType)) set(q, "stock", v -> p.stock = String.valueOf(count(v)));
        set(q, "daily_autoupdate", v -> {
            p.dailyProduct = v;
            p.sizeStockPrice.forEach(r -> r.dailyAutoupdate = v);
        });
        set(q, "spot_delivery", v -> p.spotDelivery = v.equals("1") ? 1 : 0);
        set(q, "slot_delivery", v -> p.slotDelivery = v.equals("1") ? 1 : 0);
        set(q, "delivery_slots", v -> {
            p.deliverySlots = v;
            p.deliveryTimes = slots(v);
        });
        set(q, "delivery_note", v -> p.deliveryNote = v);
        if (q.has("available_times")) {
            p.availableTimes = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("available_times")) {
                Times t = new Times();
                t.startTime = hhmm24(str(e.getAsJsonObject(), "start_time"));
                t.endTime = hhmm24(str(e.getAsJsonObject(), "end_time"));
                p.availableTimes.add(t);
            }
        }
    }

    /** Copies the catalogue entry's descriptive fields onto a listing and resolves the names. */
    private void fillFromCatalogue(Seller s, StoreProduct p, AdminProduct a) {
        p.id = a.id;
        p.sellerId = s.id;
        p.storeName = s.storeName;
        p.name = a.name;
        p.nameLocal = a.nameLocal;
        p.description = a.description;
        p.imgLink = a.imgLink;
        p.brandId = a.brandId;
        p.brand = db.brands.stream().filter(b -> b.id.equals(a.brandId)).map(b -> b.name).findFirst().orElse("");
        p.categoryId = a.categoryId;
        p.category = db.categories.stream().filter(c -> c.id.equals(a.categoryId)).map(c -> c.name).findFirst().orElse("");
        p.categoryLocal = p.category;
        p.subcategoryId = a.subcategoryId;
        p.subcategory = db.subCategories.stream().filter(c -> c.id.equals(a.subcategoryId)).map(c -> c.name).findFirst().orElse("");
        p.subcategoryLocal = p.subcategory;
        p.vegNon = a.vegNon;
        p.commission = a.commission;
        p.commissionType = a.commissionType;
        p.stockType = a.stockType;
        p.sizeType = a.sizeType;
        p.availableSizes = a.availableSizes;
        p.status = "1";
        p.dailyProduct = p.sizeStockPrice.isEmpty() ? "0" : p.sizeStockPrice.get(0).dailyAutoupdate;
    }

    private JsonObject productStatus(Seller me, JsonObject q) {
        StoreProduct p = product(me, q);
        String status = str(q, "status");
        if (!status.equals("1") && !status.equals("2")) throw new Fail("Unknown product status");
        p.productStatus = status;
        return ok(status.equals("1") ? "Product is available" : "Product is unavailable");
    }

    private JsonObject priceUpdate(Seller me, JsonObject q) {
        StoreProduct p = product(me, q);
        JsonArray rows = q.has("new_size_price") ? q.getAsJsonArray("new_size_price") : new JsonArray();
        Map<SizeStockPrice, String> prices = new HashMap<>();
        for (JsonElement e : rows) {
            String price = str(e.getAsJsonObject(), "new_price");
            if (!price.isBlank()) prices.put(sizeRow(p, str(e.getAsJsonObject(), "size_id")), price(price));
        }
        prices.forEach((row, price) -> row.sizePrice = price);
        return ok("Price updated", "store_products", List.of(p));
    }

    private JsonObject stockUpdate(Seller me, JsonObject q) {
        StoreProduct p = product(me, q);
        Map<SizeStockPrice, Integer> added = new HashMap<>();
        if (q.has("new_size_stock")) {
            for (JsonElement e : q.getAsJsonArray("new_size_stock")) {
                added.merge(sizeRow(p, str(e.getAsJsonObject(), "size_id")), count(str(e.getAsJsonObject(), "new_stock")), Integer::sum);
            }
        }
        int single = count(str(q, "new_stock"));
        added.forEach((row, n) -> row.stock = String.valueOf(count(row.stock) + n));
        p.stock = String.valueOf(count(p.stock) + single);
        return ok("Stock updated", "store_products", List.of(p));
    }

    private JsonObject addNewProduct(Seller me, JsonObject q) {
        ProductRequest r = new ProductRequest();
        r.id = id();
        r.name = need(q, "name", "Enter the product name");
        r.nameLocal = str(q, "name_local");
        r.description = str(q, "description");
        r.categoryId = str(q, "category_id");
        r.subcategoryId = str(q, "subcategory_id");
        r.brandId = str(q, "brand_id");
        r.availableSizes = str(q, "available_sizes");
        r.status = "pending";
        me.productRequests.add(r);
        return ok("Product request sent for approval", "id", r.id, "status", r.status);
    }

    private StoreProduct product(Seller me, JsonObject q) {
        return product(me, str(q, "sprdtid"));
    }

    private static StoreProduct product(Seller me, String id) {
        return me.storeProducts.stream().filter(p -> p.sprdtid.equals(id)).findFirst()
                .orElseThrow(() -> new Fail("Product not found"));
    }

    private static SizeStockPrice sizeRow(StoreProduct p, String sizeId) {
        return p.sizeStockPrice.stream().filter(r -> r.sizeId.equals(sizeId)).findFirst()
                .orElseThrow(() -> new Fail("Unknown size for " + p.name));
    }

    private AdminProduct admin(String id) {
        return db.adminProducts.stream().filter(a -> a.id.equals(id)).findFirst().orElseThrow(() -> new Fail("Product not found"));
    }

    private Size size(String id) {
        return db.sizes.stream().filter(s -> s.sizeId.equals(id)).findFirst().orElseThrow();
    }

    /** The delivery slots named by a comma list of ids, times in the device's short format ("9:00 AM"). */
    private List<Slot> slots(String commaIds) {
        return slots(filter(db.deliverySlots, s -> ids(commaIds).contains(s.id)));
    }

    private static List<Slot> slots(List<Slot> stored) {
        DateTimeFormatter shortTime = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
        return stored.stream().map(s -> {
            Slot out = new Slot();
            out.id = s.id;
            out.slotName = s.slotName;
            out.startTime = LocalTime.parse(s.startTime).format(shortTime);
            out.endTime = LocalTime.parse(s.endTime).format(shortTime);
            return out;
        }).collect(Collectors.toList());
    }

    // ---- orders, earnings, settlements ----

    private JsonObject confirmOrder(Seller me, JsonObject q) {
        Order o = order(me, q);
        String decision = str(q, "confirm_status");
        if (decision.equals("1")) {
            if (o.sellerStatus.equals("confirmed")) return ok("Order accepted");
            if (!isNew(o)) throw new Fail("This order can no longer be accepted");
            o.sellerStatus = "confirmed";
            return ok("Order accepted");
        }
        if (decision.equals("2")) {
            if (o.sellerStatus.equals("rejected")) return ok("Order rejected");
            if (!o.deliveryStatus.equals("pending") || o.sellerStatus.equals("packed")) throw new Fail("This order can no longer be rejected");
            o.sellerStatus = "rejected";
            o.deliveryStatus = "cancelled";
            return ok("Order rejected");
        }
        throw new Fail("Unknown order status");
    }

    private JsonObject orderStatus(Seller me, JsonObject q) {
        Order o = order(me, q);
        if (!str(q, "order_status").equals("3")) throw new Fail("Unknown order status");
        if (!isConfirmed(o)) throw new Fail("Only confirmed orders can be made ready for pickup");
        o.sellerStatus = "packed";
        return ok("Order ready for pickup");
    }

    private JsonObject confirmedOrders(Seller me, JsonObject q) {
        List<Order> confirmed = orders(me, q, "delivery", SellerBackend::isConfirmed);
        confirmed.sort(Comparator.comparing((Order o) -> o.deliveryDate).thenComparing(o -> o.saleDate));
        return ok("", "slot_orders", filter(confirmed, o -> o.spotDelivery.equals("0")),
                "spot_orders", filter(confirmed, o -> !o.spotDelivery.equals("0")));
    }

    /** Waiting for the seller's decision. */
    private static boolean isNew(Order o) {
        return o.sellerStatus.equals("pending") && o.deliveryStatus.equals("pending");
    }

    /** Accepted or packed and not yet delivered or cancelled. */
    private static boolean isConfirmed(Order o) {
        return (o.sellerStatus.equals("confirmed") || o.sellerStatus.equals("packed")) && o.deliveryStatus.equals("pending");
    }

    /** The seller's orders in a state, filtered by "date" or "from_date".."to_date" on the sale or delivery day. */
    private List<Order> orders(Seller me, JsonObject q, String on, Predicate<Order> state) {
        LocalDate date = date(str(q, "date")), from = date(str(q, "from_date")), to = date(str(q, "to_date"));
        return filter(me.orders, o -> {
            LocalDate day = LocalDate.parse((on.equals("sale") ? o.saleDate : o.deliveryDate).substring(0, 10));
            return state.test(o) && (date == null || day.equals(date)) && within(day, from, to);
        });
    }

    private Order order(Seller me, JsonObject q) {
        String id = str(q, "order_id");
        return me.orders.stream().filter(o -> o.id.equals(id)).findFirst().orElseThrow(() -> new Fail("Order not found"));
    }

    private JsonObject earnings(Seller me, JsonObject q) {
        LocalDate from = date(str(q, "from_date")), to = date(str(q, "to_date"));
        List<Order> delivered = filter(me.orders, o -> o.deliveryStatus.equals("delivered")
                && within(LocalDate.parse(o.deliveredAt.substring(0, 10)), from, to));
        delivered.sort(Comparator.comparing((Order o) -> o.deliveredAt).reversed());
        List<Map<String, Object>> list = delivered.stream().map(o -> Map.<String, Object>of("order_code", o.orderCode,
                "delivery_date", o.deliveredAt, "amount", o.grandTotal, "seller_amount", money(sellerAmount(List.of(o))),
                "items", o.items)).collect(Collectors.toList());
        return ok("", "earning_total", money(sellerAmount(delivered)), "earning_list", list);
    }

    private JsonObject settlements(Seller me) {
        double paid = me.settlements.stream().mapToDouble(s -> Double.parseDouble(s.amount)).sum();
        double earned = sellerAmount(filter(me.orders, o -> o.deliveryStatus.equals("delivered")));
        List<Settlement> list = new ArrayList<>(me.settlements);
        list.sort(Comparator.comparing((Settlement s) -> s.date).reversed());
        return ok("", "settlements", list, "settlement_total", money(paid), "balance", money(earned - paid));
    }

    /** The seller's share: each line's amount less the catalogue commission (type "1" percent, else per unit). */
    private static double sellerAmount(List<Order> orders) {
        double sum = 0;
        for (Order o : orders) {
            for (Item i : o.items) {
                double qty = Double.parseDouble(i.productQuantity), price = Double.parseDouble(i.price), cut = Double.parseDouble(i.commission);
                sum += qty * price - ("1".equals(i.commissionType) ? qty * price * cut / 100 : qty * cut);
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** Completes a seed order: names, prices and commission from the listing, slot times, totals. */
    private void fillOrder(Seller s, Order o) {
        o.saleId = o.id;
        o.saleCode = o.orderCode;
        o.sellerId = s.id;
        o.userId = o.userData.id;
        o.deliveryType = o.spotDelivery.equals("0") ? "slot" : "spot";
        o.deliveryBoy = o.deliveryBoyData == null ? "" : o.deliveryBoyData.id;
        if (o.spotDelivery.equals("0")) {
            Slot slot = slots(o.deliverySlotId).get(0);
            o.slotData = new Times();
            o.slotData.startTime = slot.startTime;
            o.slotData.endTime = slot.endTime;
        }
        double total = 0;
        for (Item i : o.items) {
            StoreProduct p = product(s, i.sellerProductId);
            SizeStockPrice row = sizeRow(p, i.productSizeId);
            i.ecomProductId = p.ecomProductId;
            i.productName = p.name;
            i.nameLocal = p.nameLocal;
            i.productSize = row.sizeName;
            i.price = row.sizePrice;
            i.commission = p.commission;
            i.commissionType = p.commissionType;
            total += Double.parseDouble(i.price) * Double.parseDouble(i.productQuantity);
        }
        o.itemCount = String.valueOf(o.items.size());
        o.grandTotal = money(total);
    }

    // ---- small helpers ----

    private static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static String need(JsonObject q, String key, String display) {
        String value = str(q, key);
        if (value.isEmpty()) throw new Fail(display);
        return value;
    }

    private static void set(JsonObject q, String key, Consumer<String> setter) {
        if (q.has(key) && !q.get(key).isJsonNull()) setter.accept(str(q, key));
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** An empty filter, or the text "null" the app may send, matches everything. */
    private static boolean matches(String filter, String value) {
        return filter.isEmpty() || filter.equals("null") || filter.equals(value);
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }

    private static <T> String tally(List<T> list, Predicate<T> keep) {
        return String.valueOf(list.stream().filter(keep).count());
    }

    private static List<String> ids(String commaList) {
        return blank(commaList) ? List.of() : Arrays.stream(commaList.split(",")).map(String::trim)
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    /** A stock count: blank is 0. */
    private static int count(String text) {
        try {
            return text.isBlank() ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail("Enter a valid stock");
        }
    }

    private static String price(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            if (value < 0) throw new NumberFormatException();
            return text.trim();
        } catch (NumberFormatException e) {
            throw new Fail("Enter a valid price");
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** A time as "HH:mm" from "09:05 PM", "9:05 pm", "21:05" or "21:05:00". */
    private static String hhmm(String text) {
        Matcher m = TIME.matcher(text.trim());
        if (!m.matches()) throw new Fail("Enter a valid time");
        int hour = Integer.parseInt(m.group(1)), minute = Integer.parseInt(m.group(2));
        if (m.group(3) != null) hour = hour % 12 + (m.group(3).equalsIgnoreCase("p") ? 12 : 0);
        if (hour > 23 || minute > 59) throw new Fail("Enter a valid time");
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }

    /** A listing's time, kept in 24 hours: "21:05" or "21:05:00" only. */
    private static String hhmm24(String text) {
        if (!text.trim().matches("\\d{1,2}:\\d{2}(:\\d{2})?")) throw new Fail("Enter a valid time");
        return hhmm(text);
    }

    /** A request date, "dd-MM-yyyy" as the app sends it (or "yyyy-MM-dd"); blank is no filter. */
    private static LocalDate date(String text) {
        if (text.isBlank()) return null;
        try {
            return LocalDate.parse(text, text.indexOf('-') == 4 ? DAY : DMY);
        } catch (DateTimeParseException e) {
            throw new Fail("Enter a valid date");
        }
    }

    private static boolean within(LocalDate day, LocalDate from, LocalDate to) {
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    /** A seed date "-2" or "-2 18:30": a day offset from today, and a time. */
    private static String relative(String seedValue) {
        String[] parts = seedValue.trim().split(" ");
        LocalDate day = LocalDate.now().plusDays(Integer.parseInt(parts[0]));
        return LocalDateTime.of(day, parts.length > 1 ? LocalTime.parse(parts[1]) : LocalTime.MIDNIGHT).format(STAMP);
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Decodes a base64 JPEG (line breaks allowed) and keeps it for GET /images/<name>.jpg. */
    private String saveImage(String prefix, String base64) {
        try {
            String name = prefix + "-" + id() + ".jpg";
            images.put(name, Base64.getMimeDecoder().decode(base64));
            return name;
        } catch (IllegalArgumentException e) {
            throw new Fail("The image could not be read");
        }
    }
}
