/*
 * Click handler bound to one stored history entry (the database bean MovieInfo). On click it logs,
 * and if the entry is null it shows a toast and stops. Otherwise it calls ViewUtils.showLoading
 * and passes the entry's big type and id to getDataDetail on the shared MainActivityService
 * instance.
 */
package yibo.hikari.cn.yibo.listener;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import yibo.hikari.cn.yibo.database.bean.MovieInfo;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class HistoryItemClickListener implements View.OnClickListener{

    private Context context;
    private MovieInfo movieInfo;

    public HistoryItemClickListener(Context context, MovieInfo movieInfo) {
        this.context = context;
        this.movieInfo = movieInfo;
    }

    @Override
    public void onClick(View v) {
        Log.d("dangs","click事件");
        // The null check runs at click time, so a listener built with a null entry still attaches
        // and only reports the failure when tapped.
        if(movieInfo==null){
            Toast.makeText(context,"数据加载失败，请刷新！",Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.showLoading(context);
        MainActivityService.getInstance().getDataDetail(movieInfo.getBigType(), movieInfo.getId());
    }
}
