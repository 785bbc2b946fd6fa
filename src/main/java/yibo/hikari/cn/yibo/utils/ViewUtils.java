package yibo.hikari.cn.yibo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One loading dialog for the whole app: showLoading replaces any one still open, dismissLoading
 * closes it.
 */
public class ViewUtils {

    private static Dialog loadingDialog;

    public static void showLoading(Context context) {
        dismissLoading();
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(new ProgressBar(context));
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
