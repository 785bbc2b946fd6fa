package yibo.hikari.cn.yibo.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class MyJzvd extends JzvdStd {
	private CompletedPlay completedPlay = null;
	private Context context;
	private long position;

	public MyJzvd(Context context) {
		super(context);
	}

	public MyJzvd(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CompletedPlay getCompletedPlay() {
		return completedPlay;
	}

	public void setCompletedPlay(CompletedPlay completedPlay) {
		this.completedPlay = completedPlay;
	}

	@Override
	public void onStateAutoComplete() {
		super.onStateAutoComplete();
		if (completedPlay != null) {
			completedPlay.afteCompletedPlay();
		}
	}

	@Override
	public void init(Context context) {
		super.init(context);
		this.context = context;
	}

	@Override
	public void onProgress(int progress, long position, long duration) {
		super.onProgress(progress, position, duration);
		this.position = position;
	}

	public interface CompletedPlay {
		public void afteCompletedPlay();
	}

	public long getPosition() {
		return position;
	}

	public void setPosition(long position) {
		this.position = position;
	}

	@Override
	public void onError(int what, int extra) {
		super.onError(what, extra);
	}

	@Override
	public void onStateError() {
		super.onStateError();
	}
}
