/*
 * Holds a total and a list of claim notices. Each notice turns its fields into one sentence and
 * colors the game name.
 */
package com.evvatix.store.v1.network.datas;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class Sfe648NoticeData {
    public String total;
    public List<Sfe648NoticeTextData> list;

    public List<SpannableStringBuilder> getTexts() {
        List<SpannableStringBuilder> texts = new ArrayList<>();
        for (Sfe648NoticeTextData text : list) {
        }
        return texts;
    }

    /**
     * "time": "1717399052",
     * "account": "1717399052:fdsa...",
     * "game": "潇枭",
     * "content": "269元新手大礼包"
     */
    public class Sfe648NoticeTextData {
        public String time;
        public String account;
        public String game;
        public String content;

        public CharSequence getText() {
            // Produces "time account领取了 game content". There is no space between account and 领取了.
            String msg = String.format("%s %s领取了 %s %s", time, account, game, content);
            SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0BB090"));

            // indexOf marks the first place the game text appears in msg, so a matching substring
            // inside time or account would get the green span instead.
            int st = msg.indexOf(game);
            spannable.setSpan(span, st, st + game.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }
}
