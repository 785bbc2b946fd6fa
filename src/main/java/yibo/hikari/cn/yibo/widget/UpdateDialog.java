/*
 * Drives an app-update prompt: it shows the new version and its notes, starts the APK download
 * through MainActivityService, and reflects progress from DownLoadApkEvent messages posted on
 * EventBus. The constructor hands the version info to the DownLoadApkInfo singleton, from which
 * installApk later takes the downloaded file. The dialog registers with EventBus in onCreate and
 * unregisters on stop or dismiss. While a download runs, the download button is disabled, and that
 * state blocks both cancel and the back key.
 */
package yibo.hikari.cn.yibo.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.ActivityMainDialogBinding;
import yibo.hikari.cn.yibo.event.DownLoadApkEvent;
import yibo.hikari.cn.yibo.model.DownLoadApkInfo;
import yibo.hikari.cn.yibo.model.VersionEventData;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.FileUtils;
import yibo.hikari.cn.yibo.utils.ProviderUtil;

public class UpdateDialog extends Dialog {

	private VersionEventData info;

	ActivityMainDialogBinding binding;
	private Context context;

	/**
	 * Set only by a Finish event; from then on the download button installs instead of
	 * downloading.
	 */
	public boolean isFinishDownLoad = false;


	public UpdateDialog(@NonNull Context context, VersionEventData info) {
		super(context, R.style.ShowImageDialog);
		this.info = info;
		this.context = context;
    // Prepares the shared DownLoadApkInfo with this version info before any download can be
    // started from the dialog.
    DownLoadApkInfo.getInstance().create(context, info);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Guarded because EventBus throws if the same subscriber is registered twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_main_dialog, null,
				false);
		setContentView(binding.getRoot());
		binding.dialogVersion.setText("当前版本:V2.0.8\n更新版本:V" + info.getVersionName());
		binding.dialogToast.setText(info.getToast());
		setCanceledOnTouchOutside(false);
		binding.dialogCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The disabled download button serves as the "download in progress" marker: a
				// click disables it, and only an ERROR or Finish event enables it again.
				if (!binding.dialogDownload.isEnabled()) {
					Toast.makeText(context, "下载中请稍后关闭", Toast.LENGTH_LONG).show();
				} else {
					dismiss();
				}
			}
		});
		binding.dialogDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isFinishDownLoad) {
					binding.dialogDownload.setEnabled(false);
					MainActivityService.getInstance().downLoadApk(context);
				} else installApk();
        Log.d("dangs","clickdown");
			}
		});
		binding.urlDownLoad.setText(Html.fromHtml("<u>浏览器手动下载</u>"));
		binding.urlDownLoad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A missing or empty download URL makes this tap do nothing instead of launching a
				// browser.
				if (info.getDownPath() != null && !info.getDownPath().equals("")) {
					Intent intent = new Intent();
					intent.setData(Uri.parse(info.getDownPath()));
					intent.setAction(Intent.ACTION_VIEW);
					context.startActivity(intent);
				}
			}
		});
	}

	@Override
	public void setOnDismissListener(@Nullable final DialogInterface.OnDismissListener listener) {
		// Unregisters when the dialog is dismissed, not when the listener is set
		super.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Checked first, since onStop may already have unregistered this dialog.
				if (EventBus.getDefault().isRegistered(UpdateDialog.this)) {
					EventBus.getDefault().unregister(UpdateDialog.this);
				}
				if (listener != null) listener.onDismiss(dialog);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveList(DownLoadApkEvent event) {
		Log.d("dangs", "当前下载" + String.valueOf(event.getCurrendDownSize()) + "总共下载" + String.valueOf(event.getTotalDownSize()));
		// Events arrive on the main thread because of ThreadMode.MAIN, so views are updated
		// directly. Refreash shows the downloaded size over the total size, ERROR re-enables the
		// button for a retry, Finish marks completion and installs at once, and INSTALL dismisses
		// and then installs.
		if (event.getStatus() == DownLoadApkEvent.DownStatus.Refreash) {
			binding.dialogDownload.setText(FileUtils.formatFileSize(event.getCurrendDownSize()) + "/" + FileUtils.formatFileSize(event.getTotalDownSize()));
		} else if (event.getStatus() == DownLoadApkEvent.DownStatus.ERROR) {
			binding.dialogDownload.setText("下载失败,请重新下载");
			binding.dialogDownload.setEnabled(true);
		} else if (event.getStatus() == DownLoadApkEvent.DownStatus.Finish) {
			binding.dialogDownload.setEnabled(true);
			binding.dialogDownload.setText("点击安装");
			isFinishDownLoad = true;
			installApk();
		} else if (event.getStatus() == DownLoadApkEvent.DownStatus.INSTALL) {
			dismiss();
			installApk();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed only while a download runs; otherwise it falls through to the default
		// Dialog handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!binding.dialogDownload.isEnabled()) {
				Toast.makeText(context, "下载中请稍后关闭", Toast.LENGTH_LONG).show();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void installApk() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + DownLoadApkInfo.getInstance().getDownLoadFileName()),
					"application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			// Newer Android versions require a content:// URI from the FileProvider
			Intent intentInstall = new Intent(Intent.ACTION_VIEW);
			Uri apkUri = MyFileProvider.getUriForFile(context, ProviderUtil.getFileProviderName(context),
					DownLoadApkInfo.getInstance().getDownLoadFile());
			// setFlags replaces all flags, so no NEW_TASK is added here, and this branch needs
			// context to be an Activity.
			intentInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intentInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
			context.startActivity(intentInstall);
		}
		// If setOnDismissListener was called, dismissing also unregisters from EventBus through
		// the wrapped listener.
		dismiss();
	}

}
