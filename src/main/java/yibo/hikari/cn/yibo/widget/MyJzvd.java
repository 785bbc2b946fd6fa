/*
 * Extends the standard JZ video player with a completion callback, a TV button in the bottom
 * control bar and a record of the last reported playback position. init adds the button, and its
 * clicks are forwarded to a JZTvShowInterface supplied later through setJzTvShowInterface.
 * onProgress keeps position current for getPosition, and onStateAutoComplete notifies the
 * CompletedPlay listener after the base player has handled the end of playback.
 */
package yibo.hikari.cn.yibo.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZTvShowInterface;
import cn.jzvd.JzvdStd;

public class MyJzvd extends JzvdStd {
	private CompletedPlay completedPlay = null;
	private Context context;
	private long position;
	private JZTvShowInterface jzTvShowInterface;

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
		// The listener is optional; with none set, completion runs only the base behaviour.
		if (completedPlay != null) {
			completedPlay.afteCompletedPlay();
		}
	}

	@Override
	public void init(Context context) {
		super.init(context);
		this.context = context;
		// TV button in the bottom bar, before the fullscreen button
		TextView tvButton = new TextView(context);
		tvButton.setText("TV");
		tvButton.setTextColor(Color.WHITE);
		tvButton.setPadding(30, 0, 0, 0);
		tvButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// unset in the fullscreen copy the player builds of this view
				if (jzTvShowInterface != null) {
					jzTvShowInterface.click();
				}
			}
		});
		// Index childCount - 1 depends on super.init having already built the bottom bar, which is
		// why this runs after it.
		bottomContainer.addView(tvButton, bottomContainer.getChildCount() - 1);
	}

	public void setJzTvShowInterface(JZTvShowInterface jzTvShowInterface) {
		this.jzTvShowInterface = jzTvShowInterface;
	}

	@Override
	public void onProgress(int progress, long position, long duration) {
		super.onProgress(progress, position, duration);
		// Overwritten on every progress report, so a value from setPosition lasts only until the
		// next callback.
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
