package yibo.hikari.cn.yibo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Pager page that loads when it is shown. userVisible runs each time the page becomes the visible
 * one once its view exists: for the first page right after its view is created, for the others
 * when the pager selects them.
 */
public abstract class LazyFragment extends Fragment {

    protected boolean isViewInitiated;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        if (getUserVisibleHint()) {
            userVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewInitiated) {
            userVisible();
        }
    }

    public abstract void userVisible();
}
