/*
 * Shows a movie's details in a dialog placed beneath a video player, sized from the screen and
 * player dimensions given at construction. The constructor only stores the MovieDetail and those
 * sizes. onCreate inflates the bound layout, computes the window's position and height from the
 * player height plus the system status bar height, and then fills each text view from the detail.
 */
package yibo.hikari.cn.yibo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.ActivityInfoMovieDialogBinding;
import yibo.hikari.cn.yibo.model.MovieDetail;

public class MovieInfoDialog extends Dialog {

	private MovieDetail detail;
	private Activity context;
	ActivityInfoMovieDialogBinding binding;
	/**
	 * windowY is the total height from which the player and status bar heights are subtracted;
	 * playWidth becomes the dialog width.
	 */
	int windowX, windowY, playWidth, playHeight;

	public MovieInfoDialog(@NonNull Activity context, MovieDetail detail, int windowX, int windowY, int playWidth, int playHeight) {
		super(context, R.style.MyDialogStyle);
		this.detail = detail;
		this.context = context;
		this.windowX = windowX;
		this.windowY = windowY;
		this.playHeight = playHeight;
		this.playWidth = playWidth;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding =
				DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_info_movie_dialog, null,
						false);
		setContentView(binding.getRoot());
		WindowManager.LayoutParams params = getWindow().getAttributes();
		setCanceledOnTouchOutside(false);
		Resources res = context.getResources();
		// Looks up the platform dimension by name; if it were absent, getIdentifier gives 0 and
		// getDimensionPixelSize would throw Resources.NotFoundException.
		int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
		int status = res.getDimensionPixelSize(resourceId);
		// Place the dialog below the player, covering the rest of the screen; y counts from the top
		params.gravity = Gravity.TOP;
		params.x = 0;
		params.y = playHeight + status;
		params.width = playWidth;
		// Example: windowY 1920, playHeight 608, status 72 gives y = 680 and height 1920 - 608 -
		// 72 = 1240, filling the screen below the player.
		params.height = windowY - playHeight - status;
		// detail must be non-null; a null field from a getter is shown as the text "null" after
		// its label through string concatenation.
		binding.movieTitle.setText(detail.getMovieTitle());
		binding.movieRemark.setText("评分：" + detail.getMovieScore());
		binding.movieArea.setText("国籍" + detail.getMovieArea());
		binding.movieTime.setText("时间" + detail.getMovieTime());
		binding.movieDirector.setText("导演" + detail.getMovieDirector());
		binding.movieActor.setText("演员" + detail.getMovieActor());
		binding.movieDescription.setText(detail.getMovieDescription());
	}

}
