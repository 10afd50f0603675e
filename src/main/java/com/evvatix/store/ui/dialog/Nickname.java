/*
 * Bottom editor dialog for changing the user's nickname, prefilled with the current one from
 * UserManager. On showing, it raises the soft keyboard, resets the hint and puts the cursor after
 * the existing text. Positive-button presses are checked first: an empty entry, or one equal to
 * the stored nickname, shows a warning and keeps the dialog open. Only a new non-empty value
 * reaches the base dialog's click handling, and callers then read it through getNickname.
 */
package com.evvatix.store.ui.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;

public class Nickname extends Dialog<Nickname, Nickname.Builder> implements View.OnClickListener{
    private EditText nickname;
    private TextView warnView;

    Nickname(Builder builder) {
        super(builder);
    }

    @Override protected void onInitView() {
        super.onInitView();
        nickname = findViewById(R.id.dialogMessage);
        warnView = findViewById(R.id.dialogWarning);
    }

    /**
     * Sets a white status bar, bottom gravity, full width, content height, a slide animation and a
     * light 10% dim.
     */
    @Override protected void setDialogWindow(Window dialogWindow) {
        dialogWindow.setStatusBarColor(0xFFFFFFFF);
        dialogWindow.setWindowAnimations(R.style.anim_bottom_in_out);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams par = dialogWindow.getAttributes();
        par.width = WindowManager.LayoutParams.MATCH_PARENT;
        par.height = WindowManager.LayoutParams.WRAP_CONTENT;
        par.dimAmount = 0.1f;
        dialogWindow.setAttributes(par);
    }

    @Override protected void onShowing(DialogInterface dialog) {
        super.onShowing(dialog);
        KeyboardUtils.showSoftInput(nickname);
        warnView.setText(R.string.nickname_valid_hint);
        // Places the cursor at the end of the text, for example after all 5 characters of a
        // 5-character name.
        nickname.setSelection(getNickname().length());
    }

    @Override public void onClick(View v) {
        if(v.getId() == R.id.dialogPositive){
            String nickname = getNickname();
            if(StringUtils.isEmpty(nickname)){
                warnView.setText(R.string.input_empty_hint);
                return;
            }
            // Comparing against the stored nickname means saving an unchanged name is refused with
            // its own warning.
            if(StringUtils.equals(nickname, UserManager.getUser().nickname)){
                warnView.setText(R.string.nickname_not_change);
                return;
            }
        }
        super.onClick(v);
    }

    public String getNickname(){
        return String.valueOf(nickname.getText());
    }

    public static class Builder extends Dialog.Builder<Nickname, Builder>{

        public Builder() {
            super(ActivityUtils.getTopActivity(), R.layout.dialog_nickname_edit, R.style.store_dialog_editor);
            setCancelable(true,true);
            // The message is the current nickname, and onInitView binds that same dialogMessage
            // view as the editor.
            setMessage(UserManager.getUser().nickname);
            setTitle(R.string.edit_nickname_title);
        }

        @Override public Nickname onShow() {
            return new Nickname(this).onShow();
        }
    }
}
