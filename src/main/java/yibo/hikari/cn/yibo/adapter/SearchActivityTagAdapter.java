/*
 * Supplies the views for a flow layout of past search terms, one tag per SearchInfo. The list is
 * handed to the TagAdapter superclass and also kept in datas. getView inflates a new history item
 * for each tag and shows that entry's search string.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.database.bean.SearchInfo;
import yibo.hikari.cn.yibo.databinding.ActivitySearchHistoryItemBinding;

public class SearchActivityTagAdapter extends TagAdapter<SearchInfo> {
    Context context;
    List<SearchInfo> datas;

    public List<SearchInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<SearchInfo> datas) {
        this.datas = datas;
    }

    public SearchActivityTagAdapter(List<SearchInfo> datas, Context context) {
        super(datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchInfo searchInfo) {
        // A new binding is inflated on every call with no view reuse, and it is not attached to
        // the parent here because attachToParent is false.
        ActivitySearchHistoryItemBinding historyItemBinding=DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_search_history_item,parent,false);
        historyItemBinding.textview.setText(searchInfo.getSearchString());
        return historyItemBinding.getRoot();
    }
}
