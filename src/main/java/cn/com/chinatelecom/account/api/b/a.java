/*
 * Runs a request on a background task with a time budget and hands a JSON result to a c_2
 * callback. The public a(...) starts at once with no Network, while b(...) first gets a Network
 * through a c instance and passes on only the time left. Both reach the package-private a(...),
 * which clears the shared b_3 flag and schedules a task. Its runTask does the HTTP exchange
 * through the private a(...), its timeout reports error 80000, and a timeout also sets b_3 so the
 * exchange skips its fallback retry.
 */
package cn.com.chinatelecom.account.api.b;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.a_2;
import cn.com.chinatelecom.account.api.b_2;
import cn.com.chinatelecom.account.api.c_2;
import cn.com.chinatelecom.account.api.d.f;
import cn.com.chinatelecom.account.api.d.g;
import cn.com.chinatelecom.account.api.d.h;
import cn.com.chinatelecom.account.api.d.j;

import org.json.JSONObject;

public final class a {

    private static final String a_4 = "a";
    private Context c_3 = null;
    private String d_3 = null;
    private String e = null;

    /**
     * Set by timeout() and cleared when a request starts, so a request that timed out makes no
     * second attempt while later requests still can.
     */
    private boolean b_3 = false;

    /**
     * Set to a new c by each b(...) call; a() calls its a() and does nothing while no b(...) call
     * has happened yet.
     */
    private c f_2;

    /**
     * Always returns a JSONObject: the parsed response, or j.i() when anything throws, with code
     * 80102 and the throwable's message recorded under the request id. The query string from h is
     * parsed as JSON; its "p" field is sent as pid and its "k" field is kept as mb for reading the
     * response.
     */
    private JSONObject a(
            Context context,
            String appId,
            String key,
            String account,
            CtSetting ctSetting,
            Network network,
            String requestId,
            String type,
            int authType
    ) {
        JSONObject jsonObject;
        try {
            long startTime = cn.com.chinatelecom.account.api.d.a.a(context);
            String path;
            String query;
            // An authType equal to b_2.d selects g.l's path and h.a's query; any other value uses
            // h.b() and h.b(...).
            if (authType == b_2.d) {
                path = g.l(context);
                query = h.a(context, appId, key, account, startTime, "");
            } else {
                path = h.b();
                query = h.b(context, appId, key, account, startTime, "");
            }
            String baseUrl;
            String pid;
            String mb;
            // When g.a() is non-null, each occurrence in the path of the string a.d.a returns for
            // d.b.f is replaced by it.
            if (g.a() != null) {
                baseUrl = path.replace(
                        cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.d.b.f), g.a());
            } else {
                baseUrl = path;
            }
            JSONObject pm = new JSONObject(query);
            pid = pm.optString("p");
            mb = pm.optString("k");
            cn.com.chinatelecom.account.api.c.g.a builder =
                    new cn.com.chinatelecom.account.api.c.g.a();
            builder.a(type);
            builder.a(false, cn.com.chinatelecom.account.api.c.c.a(),
                    cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.d.b.f));
            builder.b(requestId);
            builder.a(network);
            builder.a(CtSetting.getConnTimeout(ctSetting));
            builder.b(CtSetting.getReadTimeout(ctSetting));

            cn.com.chinatelecom.account.api.c.g req = builder.a();
            cn.com.chinatelecom.account.api.c.e http2 = new cn.com.chinatelecom.account.api.c.b(context);
            cn.com.chinatelecom.account.api.c.h network2 = http2.a(baseUrl, pid, 1, req, true);
            // A true d on the first result allows one second attempt; b_3 is read under the lock
            // on this instance because timeout() writes it under the same lock.
            if (network2.d) {
                boolean timedOut;
                synchronized (this) {
                    timedOut = b_3;
                }
                // Retry over the fallback address unless the task has already timed out
                if (!timedOut) {
                    // The retry reuses the builder with a(true) and empty strings where the first
                    // call passed the d.b.f string.
                    req = builder
                            .a(true)
                            .a(false, "", "")
                            .a();
                    cn.com.chinatelecom.account.api.c.e http = http2;
                    String fallbackPath = h.a();
                    network2 = http.a(
                            network2.e.equals("2")
                                    ? fallbackPath.replace(
                                            cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.d.b.f),
                                            cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.d.b.g))
                                    : fallbackPath,
                            pid, 1, req, false);
                    f.a(requestId).b(1);
                }
            }
            jsonObject = cn.com.chinatelecom.account.api.d.a.a(context, network2, mb, network, true, requestId);

            f.b(requestId, jsonObject, pid);
        } catch (Throwable throwable) {
            jsonObject = j.i();
            f.a(requestId).g("gpm ：" + throwable.getMessage()).a(80102)
                    .e(cn.com.chinatelecom.account.api.a.d.a(j.k));

            a_2.a(a_4, "GPM Throwable", throwable);
        }

        return jsonObject;
    }

    private void a() {
        if (f_2 != null) {
            f_2.a();
        }
    }

    /**
     * Records code, message, cost and detail under the request id, calls f.c(requestId), then
     * passes j.a's result to the callback; a null callback drops it.
     */
    final void a(int errorCode, String errorMessage, String requestId, long networkCost,
                                    String detail, c_2 callback) {
        f.a(requestId).a(errorCode).e(errorMessage)
                .b(networkCost).g(detail);
        f.c(requestId);

        String errorResult = j.a(errorCode, errorMessage, requestId);
        if (callback != null) {
            callback.a(errorResult);
        }
    }

    /**
     * Resets b_3 before scheduling, so a timeout left by an earlier request on this instance does
     * not suppress this request's retry; leftTime goes to the task's constructor.
     */
    final void a(
            String account,
            CtSetting ctSetting,
            Network network,
            c_2 callback,
            long leftTime,
            String requestId,
            String authType,
            int type
    ) {
        synchronized (this) {
            b_3 = false;
        }
        new d().a(new e(leftTime) {
            @Override
            public void runTask() {
                JSONObject jsonObject = a.this.a(a.this.c_3, a.this.d_3, a.this.e, account, ctSetting, network,
                        requestId, authType, type);
                // Here this is the anonymous task, the same lock timeout() takes, so the completed
                // check and set run atomically against timeout().
                synchronized(this) {
                    if (!isCompleted()) {
                        setCompleted(true);
                        removeTimeoutTask();
                        a_2.a(requestId, jsonObject, callback);
                    }
                }
                // The public a(...) passes a null network, so only b(...) requests call a() here.
                if (network != null) {
                    a.this.a();
                }
            }

            @Override
            public void timeout() {
                super.timeout();

                // Locks the outer instance, matching the read in the private a(...), so a later
                // read there sees the timeout and skips the retry.
                synchronized(a.this) {
                    a.this.b_3 = true;
                }
                synchronized(this) {
                    if (!isCompleted()) {
                        setCompleted(true);
                        a.this.a(80000, cn.com.chinatelecom.account.api.a.d.a(j.a),
                                requestId, 0L, "", callback);
                    }
                }
                if (network != null) {
                    a.this.a();
                }
            }
        });
    }

    public a(Context context, String appId, String key) {
        this.c_3 = context;
        this.d_3 = appId;
        this.e = key;
    }

    /**
     * Starts with no Network and the whole total timeout, recording g.e(c_3) where b(...) records
     * "BOTH".
     */
    public void a(final String account, final CtSetting ctSetting, final int type,
                                    final c_2 callback) {
        final int totalTimeout = CtSetting.getTotalTimeout(ctSetting);
        final String requestId = cn.com.chinatelecom.account.api.d.d.a();
        final String sdkVersion = cn.com.chinatelecom.account.api.d.d.a(c_3);
        final String authType = cn.com.chinatelecom.account.api.d.a.a(type);
        f.a(requestId).a(sdkVersion).c(authType)
                .b(g.e(c_3)).f(g.i(c_3));
        a(account, ctSetting, null,
                callback, totalTimeout, requestId, authType, type);
    }

    /**
     * Gets a Network through a new c before scheduling; the first callback schedules the request,
     * the other two report errors 80800 and 80801.
     */
    public void b(final String account, final CtSetting ctSetting, final int type,
                                        final c_2 callback) {
        final int totalTimeout = CtSetting.getTotalTimeout(ctSetting);
        final String requestId = cn.com.chinatelecom.account.api.d.d.a();
        final String sdkVersion = cn.com.chinatelecom.account.api.d.d.a(c_3);
        final String authType = cn.com.chinatelecom.account.api.d.a.a(type);
        f.a(requestId).a(sdkVersion).c(authType)
                .b("BOTH").f(g.i(c_3));
        f_2 = new c(c_3);
        f_2.a(new b() {
            @Override
            public void a(Network network, long networkCost) {
                // Example: total 5000 and networkCost 4200 leave 800, so the request runs with
                // 800; networkCost 4950 leaves 50, not above 100, so a() is called and j.c() goes
                // to the callback.
                long leftTime = totalTimeout - networkCost;
                if (leftTime > 100L) {
                    a.this.a(account, ctSetting, network,
                            callback, leftTime, requestId, authType, type);
                } else {
                    a.this.a();
                    a_2.a(requestId, j.c(), callback);
                }
                f.a(requestId).b(networkCost);
            }

            @Override
            public void a() {
                a.this.a();
                a.this.a(80800, cn.com.chinatelecom.account.api.a.d.a(j.o),
                        requestId, 2500L, "", callback);
            }

            @Override
            public void a(long networkCost) {
                a.this.a();
                a.this.a(80801, cn.com.chinatelecom.account.api.a.d.a(j.p),
                        requestId, networkCost, "", callback);
            }
        });
    }

}
