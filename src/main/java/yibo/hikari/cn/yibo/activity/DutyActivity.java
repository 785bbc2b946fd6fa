/*
 * Shows the disclaimer layout through data binding and keeps the screen in AppManager's stack from
 * onCreate until onDestroy.
 */
package yibo.hikari.cn.yibo.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.utils.AppManager;

/**
 * Shows the disclaimer; the text lives in the layout.
 */
public class DutyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept, since the layout has no ids or variables to reach.
        DataBindingUtil.setContentView(this, R.layout.activity_duty);
        AppManager.getInstance().addActivityToStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }
}
