/*
 * Files and web pages of the stand-in store server (see StoreServer): placeholder images, the
 * generated download packages, uploaded files, the H5 and agreement pages, and the pay page,
 * which always shows the order as unpaid.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static stubs.server.StoreData.str;

/**
 * Answers the store's file and page requests by path prefix while holding the lock on the shared
 * StoreData, and returns null for any path it does not recognise. Each image is a single-colour
 * PNG whose colour comes from the name's hash. Each download is a small zip holding a binary
 * manifest with the game's package name, and repeat requests for the same name give identical
 * bytes. Every HTML page is wrapped by page(), and its buttons call the app's appAndroidJS or
 * _dsbridge bridges. The pay page never records a payment, and the recommendation switch always
 * reads as on, whoever the user is.
 */
class StorePages {

    private final StoreData d;

    StorePages(StoreData data) {
        this.d = data;
    }

    StoreServer.Response handle(StoreServer.Request r) {
        String path = r.path;
        synchronized (d) {
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                return new StoreServer.Response(200, "image/png", png(path.substring(5, path.length() - 4)));
            }
            if (path.startsWith("/down/") && path.endsWith(".apk")) {
                return apk(path.substring(6, path.length() - 4));
            }
            if (path.startsWith("/files/")) {
                StoreServer.Upload file = d.files.get(path);
                return file == null ? null : new StoreServer.Response(200, file.type, file.bytes);
            }
            if (path.startsWith("/pay/")) return pay(path.substring(5));
            if (path.startsWith("/agree/")) return agreement(path.substring(7));
            if (path.equals("/article/index")) return agreement(r.get("id"));
            if (path.equals("/h5/claim")) return claimPage(r);
            if (path.startsWith("/h5/play/")) return playPage(path.substring(9));
            if (path.startsWith("/h5/")) return h5(path.substring(4));
            if (path.startsWith("/account/")) return account(path.substring(9), r);
        }
        return null;
    }

    /** A solid placeholder in a colour taken from the name; banners and covers are wide. */
    private static byte[] png(String name) {
        boolean wide = name.startsWith("banner") || name.startsWith("cover") || name.startsWith("ad") || name.endsWith("-bg")
                || name.startsWith("shot") || name.equals("startup");
        BufferedImage image = new BufferedImage(wide ? 320 : 64, wide ? 180 : 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, name.endsWith("-on") ? 0.6f : 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A small zip laid out like an APK for a game (by id) or for the store's own update. */
    private StoreServer.Response apk(String name) {
        JsonObject game = d.find("games", "gameId", name);
        String pkg = game != null ? str(game, "packageName") : name.startsWith("store-") ? "com.evvatix.store" : null;
        if (pkg == null || pkg.isEmpty()) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(entry("AndroidManifest.xml"));
            zip.write(manifest(pkg));
            zip.putNextEntry(entry("classes.dex"));
            zip.write(("dex\n035\0 stand-in package of " + name).getBytes(StandardCharsets.UTF_8));
            // Some weight that does not pack down, so a download takes more than one read.
            byte[] weight = new byte[64 * 1024];
            new java.util.Random(name.hashCode()).nextBytes(weight);
            zip.putNextEntry(entry("assets/data.bin"));
            zip.write(weight);
            zip.putNextEntry(entry("assets/readme.txt"));
            zip.write(("Stand-in download for " + (game != null ? str(game, "gameName") : name) + "\n").repeat(64).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new StoreServer.Response(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** An entry of a fixed date: every request for a package gets the same bytes (a resumed download joins up). */
    private static ZipEntry entry(String name) {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(315532800000L);
        return entry;
    }

    /**
     * The package's AndroidManifest.xml in Android's binary XML, as a build leaves it:
     * {@code <manifest xmlns:android=".." android:versionCode="1" android:versionName="1.0" package="pkg"/>}.
     */
    private static byte[] manifest(String pkg) {
        String[] strings = {"versionCode", "versionName", "android", "http://schemas.android.com/apk/res/android", "package", "manifest", "1.0", pkg};
        java.nio.ByteBuffer pool = java.nio.ByteBuffer.allocate(4096).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int at = 0;
        for (String string : strings) {
            pool.putInt(at);
            at += 2 * string.length() + 4;
        }
        for (String string : strings) {
            pool.putShort((short) string.length());
            for (char c : string.toCharArray()) pool.putChar(c);
            pool.putShort((short) 0);
        }
        while (pool.position() % 4 != 0) pool.put((byte) 0);
        int poolSize = 28 + pool.position();
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(poolSize + 512).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        out.putShort((short) 3).putShort((short) 8).putInt(0);
        out.putShort((short) 1).putShort((short) 28).putInt(poolSize).putInt(strings.length).putInt(0).putInt(0)
                .putInt(28 + 4 * strings.length).putInt(0).put(pool.array(), 0, pool.position());
        out.putShort((short) 0x180).putShort((short) 8).putInt(16).putInt(0x0101021b).putInt(0x0101021c);
        out.putShort((short) 0x100).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(2).putInt(3);
        out.putShort((short) 0x102).putShort((short) 16).putInt(36 + 3 * 20).putInt(1).putInt(-1)
                .putInt(-1).putInt(5).putShort((short) 20).putShort((short) 20).putShort((short) 3).putInt(0).putShort((short) 0);
        out.putInt(3).putInt(0).putInt(-1).putShort((short) 8).put((byte) 0).put((byte) 0x10).putInt(1);
        out.putInt(3).putInt(1).putInt(6).putShort((short) 8).put((byte) 0).put((byte) 0x03).putInt(6);
        out.putInt(-1).putInt(4).putInt(7).putShort((short) 8).put((byte) 0).put((byte) 0x03).putInt(7);
        out.putShort((short) 0x103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(5);
        out.putShort((short) 0x101).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(2).putInt(3);
        out.putInt(4, out.position());
        return java.util.Arrays.copyOf(out.array(), out.position());
    }

    private StoreServer.Response pay(String orderNum) {
        JsonObject order = d.find("orders", "orderNum", orderNum);
        if (order == null) return page("订单不存在", "<p>未找到订单 " + esc(orderNum) + "。</p>");
        return page("订单未支付", "<p id='status'>订单未支付</p><p>订单号：" + esc(orderNum) + "</p><p>商品：" + esc(str(order, "subject"))
                + "</p><p>金额：¥" + StoreData.num(order, "moneyFen") / 100.0 + "</p><p>本环境不提供支付，订单保持未支付状态。</p>"
                + "<button onclick='appAndroidJS.goBackWebViewJS()'>返回</button>");
    }

    private StoreServer.Response agreement(String name) {
        String title = switch (name) {
            case "user", "22" -> "用户协议";
            case "privacy", "21" -> "隐私政策";
            case "3103" -> "648福利规则";
            case "about" -> "平台介绍";
            case "sell" -> "小号出售须知";
            case "buy" -> "小号购买须知";
            case "recycle" -> "小号回收须知";
            case "vip" -> "会员服务协议";
            case "cancel" -> "注销账号";
            default -> null;
        };
        if (title == null) return null;
        return page(title, "<h3>" + title + "</h3><p>本页面为测试环境的" + title + "，条款内容仅供演示。</p>"
                + "<button onclick='appAndroidJS.exitWebViewJS()'>我知道了</button>");
    }

    /** The claim tab: gifts left now (and the user's codes when the URL names a token); its buttons call the app's appAndroidJS bridge. */
    private StoreServer.Response claimPage(StoreServer.Request r) {
        String userId = d.tokens.get(r.get("userToken"));
        StringBuilder body = new StringBuilder("<h3>礼包余量</h3><ul>");
        for (JsonObject gift : d.table("gifts")) {
            body.append("<li>").append(esc(str(d.find("games", "gameId", str(gift, "gameId")), "gameName"))).append(" · ")
                    .append(esc(str(gift, "name"))).append("：剩余 ").append(str(gift, "left")).append("</li>");
        }
        body.append("</ul>");
        if (userId != null) {
            for (JsonObject claim : d.where("giftClaims", "userId", userId)) {
                body.append("<p>").append(esc(str(d.find("gifts", "giftId", str(claim, "giftId")), "name")))
                        .append(" <button onclick=\"appAndroidJS.copyTextJS('").append(str(claim, "code")).append("')\">复制 ")
                        .append(str(claim, "code")).append("</button></p>");
            }
        }
        return page("领取中心", body + "<button onclick=\"appAndroidJS.copyTextJS('kf-10086')\">复制客服号</button>"
                + "<button onclick='appAndroidJS.bindIdentifyJS()'>实名认证</button>"
                + "<button onclick=\"appAndroidJS.openUrlByBrowserJS('http://localhost:" + StoreServer.H5 + "/h5/box')\">更多福利</button>"
                + "<button onclick='appAndroidJS.reloadWebViewJS()'>刷新</button>");
    }

    private StoreServer.Response playPage(String gameId) {
        JsonObject game = d.find("games", "gameId", gameId.replaceAll("\\?.*", ""));
        if (game == null) return null;
        return page(str(game, "gameName"), "<canvas id='game' width='320' height='320'></canvas><p>" + esc(str(game, "gameName"))
                + " 在线版</p><button onclick='appAndroidJS.exitWebViewJS()'>退出游戏</button>");
    }

    private StoreServer.Response h5(String name) {
        if (name.equals("box/activate")) return activatePage();
        if (name.equals("box/adview")) return adPage();
        JsonObject activity = name.startsWith("event/") ? d.find("activities", "id", name.substring(6)) : null;
        JsonObject campaign = name.startsWith("campaign/") ? d.find("campaigns", "activityId", name.substring(9)) : null;
        if (activity != null) return page(str(activity, "title"), str(activity, "content"));
        if (campaign != null) return page(str(campaign, "name"), "<p>" + esc(str(campaign, "timeDes")) + "</p><p>活动规则：申请后3个工作日内审核发放。</p>");
        String title = switch (name.replaceAll("/.*", "")) {
            case "service" -> "客服中心";
            case "guide" -> "游戏攻略";
            case "box" -> "游戏盒子";
            case "share" -> "邀请好友";
            default -> null;
        };
        if (title == null) return null;
        return page(title, "<p>" + title + "</p><button onclick=\"appAndroidJS.openUrlByBrowserJS('"
                + "http://localhost:" + StoreServer.H5 + "/h5/box')\">在浏览器打开</button>"
                + "<button onclick=\"appAndroidJS.shareTextJS('" + title + " http://localhost:" + StoreServer.H5 + "/h5/" + name + "')\">分享</button>"
                + "<button onclick='appAndroidJS.goBackWebViewJS()'>返回</button>"
                + ("service".equals(name) ? "<script>appAndroidJS.isLogged();</script>" : ""));
    }

    /** The activation page over the home: the code goes to the special web page's bridge (DWebView's _dsbridge). */
    private StoreServer.Response activatePage() {
        JsonObject a = d.seed.getAsJsonObject("activation");
        return page("激活", "<img src='" + str(a, "activation_img") + "' width='100%'><input id='code' placeholder='"
                + esc(str(a, "activation_input")) + "'><button onclick=\"_dsbridge.call('activation', JSON.stringify({data: "
                + "document.getElementById('code').value}))\">" + esc(str(a, "activation_button")) + "</button><p id='result'></p>"
                + "<button onclick=\"_dsbridge.call('close', '{}')\">关闭</button><script>function onActivationResult(ok) {"
                + " document.getElementById('result').textContent = ok ? '激活成功' : '激活失败'; }</script>");
    }

    /** The home's ad pop-up: it shows the ad row the app hands over (getDataJson). */
    private static StoreServer.Response adPage() {
        return page("推荐", "<div id='ad'></div><button onclick=\"_dsbridge.call('close', '{}')\">关闭</button><script>"
                + "var row = JSON.parse(JSON.parse(_dsbridge.call('getDataJson', '{}')).data || '{}'), ad = row.data || {};"
                + "document.getElementById('ad').innerHTML = '<h3>' + row.name + '</h3><img src=\"' + ad.background"
                + " + '\" width=\"100%\"><p>' + ad.name + '：' + ad.subtitle + '</p>';</script>");
    }

    /** The in-game account centre (home) and the personalised-recommendation switch, for the user the token names. */
    private StoreServer.Response account(String name, StoreServer.Request r) {
        String userId = d.tokens.get(r.get("userToken"));
        JsonObject user = userId == null ? null : d.userRecord(userId);
        if ("personalized".equals(name)) {
            return page("个性化推荐", "<p>个性化推荐：已开启</p><button onclick='appAndroidJS.goBackWebViewJS()'>返回</button>");
        }
        if (!"home".equals(name)) return null;
        if (user == null) return page("账号中心", "<p>登录已失效，请重新登录</p><button onclick='appAndroidJS.changeAccountJS()'>切换账号</button>");
        return page("账号中心", "<p>账号：" + esc(str(user, "account")) + "</p><p>平台币：" + str(user, "platformCoin") + "</p>"
                + "<button onclick=\"appAndroidJS.copyTextJS('" + esc(str(user, "account")) + "')\">复制账号</button>"
                + "<button onclick='appAndroidJS.bindIdentifyJS()'>实名认证</button>"
                + "<button onclick=\"appAndroidJS.openUrlByBrowserJS('http://localhost:" + StoreServer.H5 + "/h5/box')\">游戏盒子</button>"
                + "<button onclick='appAndroidJS.changeAccountJS()'>切换账号</button>"
                + "<button onclick='appAndroidJS.close()'>关闭</button>");
    }

    private static StoreServer.Response page(String title, String body) {
        return StoreServer.Response.text(200, "text/html", "<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width'><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>");
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
