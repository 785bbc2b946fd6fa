/*
 * Click handler bound to one list item (the model MovieInfo, not the database bean). It follows
 * the same steps as the history listener: on a null item it shows a toast and returns. Otherwise
 * it calls ViewUtils.showLoading and passes the item's big type and id to
 * MainActivityService.getInstance().getDataDetail.
 */
package yibo.hikari.cn.yibo.listener;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class InfoItemClickListener implements View.OnClickListener {

    private Context context;
    private MovieInfo movieInfo;

    public InfoItemClickListener(Context context, MovieInfo movieInfo) {
        this.context = context;
        this.movieInfo = movieInfo;

    }

    @Override
    public void onClick(View v) {
        Log.d("dangs","click事件");
        // Checked at click time rather than in the constructor, so a null item only surfaces when
        // the view is tapped.
        if(movieInfo==null){
            Toast.makeText(context,"数据加载失败，请刷新！",Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.showLoading(context);
        MainActivityService.getInstance().getDataDetail(movieInfo.getBigType(), movieInfo.getId());
    }
}
