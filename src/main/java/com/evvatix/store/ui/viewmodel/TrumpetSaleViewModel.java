/*
 * Builds a request to sell a trumpet directly (type 1) or have it recycled (type 2). Observers on
 * game, trumpet, role, money and describe, along with image add and remove, recompute the amounts
 * and the submit enable flag. onSubmit first uploads the images and then posts the sale with the
 * money in fen. onRequestRoles loads the server roles once and keeps them. type must hold a value
 * before any observer fires, because every calculation reads it.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameTrumpet;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.StoreRole;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrumpetSaleViewModel extends UploadViewModel<Object> {

    public MutableLiveData<StoreGame> game = new MutableLiveData<>();
    public MutableLiveData<GameTrumpet> trumpet = new MutableLiveData<>();
    public MutableLiveData<StoreRole> role = new MutableLiveData<>();
    public MutableLiveData<Integer> type = new MutableLiveData<>(); // 1-直售 2-回收
    public MutableLiveData<String> money = new MutableLiveData<>(); // 出售金额或回收金额
    public MutableLiveData<String> recMoney = new MutableLiveData<>(); // 回收金额
    public MutableLiveData<String> buckle = new MutableLiveData<>(); // 出售手续费
    public MutableLiveData<String> amount = new MutableLiveData<>(); // 实收金额或回收金额
    public MutableLiveData<String> describe = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enable = new MutableLiveData<>();

    /**
     * Filled by the first successful onRequestRoles call and reused by every later call.
     */
    private List<StoreRole> roles = new ArrayList<>();

    @Override
    public void setLifecycle(LifecycleOwner owner) {
        super.setLifecycle(owner);
        game.observe(owner, value -> onCheckSubmitEnable());
        trumpet.observe(owner, trumpet -> onCheckSubmitEnable());
        // A role change recomputes with the typed money. In direct sale the amount follows that
        // money; in recycle the figures come from the role.
        role.observe(owner, role -> onSaleAmountChanged(money.getValue()));
        describe.observe(owner, value -> onCheckSubmitEnable());
        money.observe(owner, this::onSaleAmountChanged);
    }

    @Override
    public void appendImage(int fn, String url) {
        super.appendImage(fn, url);
        onCheckSubmitEnable();
    }

    @Override
    public void removeImage(int imageIndex) {
        super.removeImage(imageIndex);
        onCheckSubmitEnable();
    }

    private void onCheckSubmitEnable() {
        boolean ret = false;
        // && binds tighter than ||, so in recycle mode the button is enabled when game, trumpet,
        // role and money are all set, or when recMoney and describe are both set. For example,
        // recMoney "140.00" plus a description is enough on its own.
        if (type.getValue() == 2) { // 2-回收
            ret = ObjectUtils.isNotEmpty(game.getValue())
                    && ObjectUtils.isNotEmpty(trumpet.getValue())
                    && ObjectUtils.isNotEmpty(role.getValue())
                    && ObjectUtils.isNotEmpty(money.getValue())
                    ||
                    ObjectUtils.isNotEmpty(recMoney.getValue())
                            && ObjectUtils.isNotEmpty(describe.getValue());
        } else {
            // Direct sale uses the same first group, or recMoney, describe and more than one image
            // entry.
            ret = ObjectUtils.isNotEmpty(game.getValue())
                    && ObjectUtils.isNotEmpty(trumpet.getValue())
                    && ObjectUtils.isNotEmpty(role.getValue())
                    && ObjectUtils.isNotEmpty(money.getValue())
                    ||
                    ObjectUtils.isNotEmpty(recMoney.getValue())
                            && ObjectUtils.isNotEmpty(describe.getValue())
                            && images.size() > 1;
        }
        enable.setValue(ret);
    }

    private void onSaleAmountChanged(String money) {
        if (type.getValue() == 1) { // 1-直售 2-回收
            // An empty input is treated as "0", so the fee and amount still display.
            final String money2 = ObjectUtils.isEmpty(money) ? "0" : money;
            final int saleBuckle = DataManager.getStoreInit().getSaleCommission();
            buckle.setValue(saleBuckle + "%");
            // Example: commission 5 and money "100". buckle becomes "5%" and the factor is (100 -
            // 5) / 100.0f. That float is not exactly 0.95, but the two-decimal format rounds the
            // product back to "95.00".
            final BigDecimal decimal = BigDecimal.valueOf(Double.parseDouble(money2))
                    .multiply(BigDecimal.valueOf((100 - saleBuckle) / 100.0f));
            amount.setValue(String.format(Locale.CHINA, "%.2f", decimal.doubleValue()));
        } else if (type.getValue() == 2) {
            // Recycle ignores the typed money and uses the role's recharge times (1 -
            // recMoneyRate). For example, recharge "200" and rate "0.3" give 200 × 0.7, so
            // recMoney is "140.00" and amount is "140.00". An empty field counts as "0".
            String money2 = ObjectUtils.isEmpty(role.getValue().recharge) ? "0" : role.getValue().recharge;
            String discount2 = ObjectUtils.isEmpty(role.getValue().recMoneyRate) ? "0" : role.getValue().recMoneyRate;
            final BigDecimal decimal = BigDecimal.valueOf(Double.parseDouble(money2))
                    .multiply(BigDecimal.valueOf(1.0d - Double.parseDouble(discount2)));
            recMoney.setValue(decimal.toString());
            amount.setValue(String.format(Locale.CHINA, "%.2f", decimal.doubleValue()));
        }
        onCheckSubmitEnable();
    }

    public void onSubmit(OnValueListener<Boolean> listener) {
        // The sale is posted only from the upload callback. The callback's image list is not used;
        // the post reads getImageString instead.
        onUploadImages(images -> onSubmitSaleTrumpet(listener));
    }

    private void onSubmitSaleTrumpet(OnValueListener<Boolean> listener) {
        // Stays "0" for any type other than 2.
        String isRecover = "0";
        if (type.getValue() == 1) { // 1-直售 2-回收
            isRecover = "0";
        } else if (type.getValue() == 2) { // 1-直售 2-回收
            isRecover = "1";
        }
        onShowLoading(StringUtils.getString(R.string.data_submit_waiting), false, false);
        final PostBody post = PostBody.of()
                .add("trumpet", trumpet.getValue().id)  // 喇叭ID
                .add("brRoleId", role.getValue().id)    // BR角色ID
                .add("sellMoneyFen", getMoneyFen())     // 出售（回收）金额
                .add("isRecover", isRecover)            // 0-出售 1-回收
                .add("describe", describe.getValue());  // 描述
        // The screenshot key is sent only when at least one image string exists.
        if (!getImageString().isEmpty()) {
            post.add("screenshot", getImageString());   // 截图
        }
        onSubscribe(getApi().doSaleTrumpet(post), http -> {
            http.checkSuccess();
            onHideLoading();
            listener.onValue(true);
            StoreUtils.centerShort(http.getMsg());
        }, e -> {
            onHideLoading();
            LogUtils.w(e);
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }

    /**
     * Direct sale converts the typed money and recycle converts recMoney. Each is parsed by
     * StoreUtils.fmtFloat and multiplied by 100, then rounded, so "19.99" becomes 1999.
     */
    private String getMoneyFen() {
        if (type.getValue() == 1) { // 1-直售 2-回收
            final int fen = (int) Math.round(StoreUtils.fmtFloat(money.getValue()) * 100);
            return "" + fen;
        }
        final int fen = (int) Math.round(StoreUtils.fmtFloat(recMoney.getValue()) * 100);
        return "" + fen;
    }

    public void onRequestRoles(OnValueListener<List<StoreRole>> listener) {
        // On a cache hit the listener is called at once and no request or loading dialog happens.
        if (ObjectUtils.isNotEmpty(roles)) {
            listener.onValue(roles);
            return;
        }
        String isRecover = "0";
        if (type.getValue() == 1) { // 1-直售 2-回收
            isRecover = "0";
        } else if (type.getValue() == 2) {
            isRecover = "1";
        }
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        final PostBody post = PostBody.of()
                .add("trumpet", trumpet.getValue().id)  // 喇叭ID
                .add("isRecover", isRecover);           // 0-出售 1-回收
        onSubscribe(getApi().getServerRoles(post), http -> {
            http.checkSuccess();
            // New roles are appended to the cache that the early return above serves.
            roles.addAll(http.getData());
            onHideLoading();
            listener.onValue(roles);
        }, e -> {
            LogUtils.w(e);
            onHideLoading();
            StoreUtils.centerLong(StoreUtils.fmtError(e));
        }, null);
    }
}
