/*
 * Hosts the libGDX game in an Android activity and wraps platform SDK work around it. After
 * initialize starts MyGdxGame, the activity hands itself to Utils and ReflectUtils for immersive
 * mode and ad setup. It runs the Mi or OPPO login when BuildConfig enables them, overlays a
 * settings button and shows a bottom banner two seconds later. Banner show and hide post their
 * work to the decor view, so it runs on the UI thread whichever thread calls them. Blocking checks
 * end in a non-cancelable dialog whose exit button finishes the activity and kills the process.
 */
package com.dravinor.girl.dino.jump;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.evnelia.color.pixel.digit.activity.SettingActivity;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.evnelia.color.pixel.digit.utils.Utils;
import com.evnelia.color.pixel.digit.view.BannerADView;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Calendar;

public class AndroidLauncher extends AndroidApplication {

	/**
	 * Kept so onRewardSuccess resumes play on the same instance that was passed to initialize.
	 */
	private MyGdxGame myGdxGame;
	/**
	 * Null until the first showBannerAD run creates it, then reused; hiddenBannerAD checks for
	 * null so hiding before any show does nothing.
	 */
	private BannerADView bannerADView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		myGdxGame = new MyGdxGame();
		initialize(myGdxGame, config);

		Utils.setActivity(this);
		Utils.hideVirtualButton();

		// The activity reference is assigned before initAD runs.
		ReflectUtils.activity = this;
		ReflectUtils.initAD();

		if (BuildConfig.MI_AD) {
			miLogin();
		}
		if (BuildConfig.OPPO_AD) {
			oppoLogin();
		}

		ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.mipmap.setting);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.LEFT;
		layoutParams.topMargin = 20;
		layoutParams.leftMargin = 300;
		((FrameLayout) getWindow().getDecorView()).addView(imageView, layoutParams);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AndroidLauncher.this, SettingActivity.class);
				startActivity(intent);
			}
		});

		// Runs on the main looper after 2000 ms, so the banner appears two seconds after onCreate
		// returns.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				showBannerAD();
			}
		}, 2000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Immersive hiding is reapplied each time the activity returns to the foreground, for
		// example after SettingActivity closes.
		Utils.hideVirtualButton();
	}

	private void miLogin() {
		MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
				// code -18006 is ignored; any other non-zero code counts as a failed login
				if (code != -18006) {
					if (code != 0) {
						loginFailed();
					} else {
						String uid = miAccountInfo.getUid();
						String token = miAccountInfo.getSessionId();
					}
				}
			}
		});
	}

	private void oppoLogin() {
		GameCenterSDK.getInstance().doLogin(this, new ApiCallback() {
			@Override
			public void onSuccess(String resultMsg) {
				// The age check runs only after an OPPO login succeeds.
				oppoAge();
			}

			@Override
			public void onFailure(String resultMsg, int resultCode) {
				loginFailed();
			}
		});
	}

	private void loginFailed() {
		// Posting to the decor view builds the dialog on the UI thread even when the SDK callback
		// arrives on another thread.
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(AndroidLauncher.this)
						.setTitle("提示")
						.setMessage("登录后才能继续游玩。")
						.setCancelable(false)
						.setPositiveButton("登录", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								AndroidLauncher.this.finish();
								// finish alone would close only this activity; killProcess then
								// ends the whole app process.
								Process.killProcess(Process.myPid());
							}
						})
						.create().show();
			}
		});
	}

	public void showBannerAD() {
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				if (bannerADView == null) {
					// Created and attached only once; later calls skip straight to showing the
					// existing view.
					bannerADView = new BannerADView(AndroidLauncher.this);
					FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
					FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Anchors the banner at the bottom centre of the screen, over the game view.
					layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
					decorView.addView(bannerADView, layoutParams);
				}
				bannerADView.showBannerAD();
			}
		});
	}

	public void hiddenBannerAD() {
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				if (bannerADView != null) {
					bannerADView.hiddenBannerAD();
				}
			}
		});
	}

	public void onRewardSuccess() {
		// Hands control back to the game so play continues after a rewarded ad.
		myGdxGame.continueGameAfterAd();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the vivo exit dialog decides. Cancelling does
		// nothing and the game keeps running.
		VivoUnionSDK.exit(this, new VivoExitCallback() {
			@Override
			public void onExitCancel() {
			}

			@Override
			public void onExitConfirm() {
				AndroidLauncher.this.finish();
				Process.killProcess(Process.myPid());
			}
		});
	}

	private void oppoAge() {
		GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
			@Override
			public void onSuccess(String resultMsg) {
				try {
					// A non-numeric resultMsg throws NumberFormatException, which the catch below
					// logs, so play continues without any age restriction.
					int age = Integer.parseInt(resultMsg);
					//未成年人周五、周六、周日晚8点到9点才能进行游戏
					if (age < 18) {
						// Adults, and minors inside the allowed window, get no dialog and
						// continue.
						if (!isCanGameTime()) {
							new AlertDialog.Builder(AndroidLauncher.this)
									.setTitle("提示")
									.setMessage("未成年人只能在每周五、周六、周日下午8点到9点才能进行游戏，当前时间不能进入游戏")
									.setCancelable(false)
									.setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											AndroidLauncher.this.finish();
											Process.killProcess(Process.myPid());
										}
									})
									.create().show();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String resultMsg, int resultCode) {
				// only code 1013 stops the game
				if (resultCode == 1013) {
					new AlertDialog.Builder(AndroidLauncher.this)
							.setTitle("提示")
							.setMessage("实名认证失败，不能继续游戏游戏")
							.setCancelable(false)
							.setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									AndroidLauncher.this.finish();
									Process.killProcess(Process.myPid());
								}
							})
							.create().show();
				}
			}
		});
	}

	public boolean isCanGameTime() {
		Calendar ca = Calendar.getInstance();
		// Calendar.getInstance uses the device's default time zone, so both weekday and hour are
		// local time.
		int weekDay = ca.get(Calendar.DAY_OF_WEEK);
		if (weekDay != Calendar.SUNDAY && weekDay != Calendar.FRIDAY && weekDay != Calendar.SATURDAY) {
			return false;
		}
		int hour = ca.get(Calendar.HOUR_OF_DAY);
		// Only hour 20 passes: Saturday 20:45 returns true, while Saturday 21:05 or Thursday 20:30
		// returns false.
		if (hour != 20) {
			return false;
		}
		return true;
	}
}
