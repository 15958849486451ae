/*
 * Runs a camera screen that photographs a flower and opens the analysis result in a web page.
 * After its camera permission check, onResume opens the FlowerCamera preview. The shutter plays a
 * click sound or vibrates, then requests a capture that is delivered to imageListener. The
 * listener decodes the image, shows it rotated 90 degrees and saves it as flower.jpg. It then
 * hands the file to the presenter and closes the camera. The outcome arrives in onResult, which
 * restarts the preview and opens WebActivity on success or shows an error dialog on failure. The
 * shutter's clickable flag keeps one capture in flight at a time.
 */
package com.samsung.everland.android.mobileApp.view.flower;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityFlowerBinding;
import com.samsung.everland.android.mobileApp.util.LogUtil;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;
import com.samsung.everland.android.mobileApp.view.flower.listener.FlowerListener;
import com.samsung.everland.android.mobileApp.view.flower.module.FlowerCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class FlowerActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback
		                                                  , DialogNor.OnDialogNorClickListener
		                                                  , FlowerListener
                                                          , FlowerCamera.CameraCallback {
    private ActivityFlowerBinding binding;
    private FlowerPresenter presenter;

    /**
     * Because flashOn is static, every instance of this activity shares it. initViews resets it to
     * false on each creation, and startPreview reads it to turn the flash back on after the
     * preview reopens.
     */
    private static boolean flashOn;  // 플래시 설정값

    private FlowerCamera camera;  // 카메라 모듈

    private String imageDir;  // 이미지 폴더
    /**
     * imageFile points at flower.jpg in imageDir; saveBitmap replaces it after each save, and
     * onDestroy deletes it.
     */
    private File imageFile;  // 이미지 파일

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSubActionBar(getString(R.string.flower_title));

        // initViews returns false if any setup step throws or the image folder cannot be created.
        // The resulting dialog is tagged -5 so that onDialogNorBtnClick can tell it apart.
        if (!initViews()) {
		    showErrorDialog(null, null, getString(R.string.error_msg_sys), -5);
        }
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if ( (imageFile != null) && imageFile.exists())
                imageFile.delete();  // 사진 파일을 삭제 한다.
        } catch (Exception ex) {
            LogUtil.e("igl", ex.toString());
        }
    }

    @Override
    public void onPause() {
        // The camera is closed before super.onPause, so it is released whenever the screen leaves
        // the foreground; onResume opens it again.
        stopCamera();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without camera permission the preview is not started; it starts on a later resume once
        // permission is granted. The dialog result for tag 1000 arrives in onDialogNorBtnClick.
        if (showPermissionDialog(Manifest.permission.CAMERA, getString(R.string.need_read_storage_permission),
                1000, this)) {
          return;
        }

        /* 미리보기 시작 */
        startPreview();
    }

	/************** 화면 설정 **************/

    private boolean initViews() {
        boolean result = true;
        try {
            /* 액티비티 레이아웃 설정 */
            binding = DataBindingUtil.setContentView(this, R.layout.activity_flower);

            /* 프리젠테이션 */
            presenter = new FlowerPresenter(this, this);
            binding.setPresenter(presenter);

            /* 플래시 버튼 */
            binding.flashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFlash();
                }
            });

            /* 사진 버튼 */
            binding.shutterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePicture();
                    // The shutter is disabled right after the request so a second tap cannot start
                    // another capture. It is enabled again by startPreview, onFocusFailed or the
                    // failure paths of takePicture and imageListener.
                    binding.shutterButton.setClickable(false);
                }
            });

            /* 이미지 폴더 */
            result = prepareImageDir();

            /* Interface 와 연라된 카메라  모듈 생성 */
            camera = new FlowerCamera();

            // 플래시 온/오프
            flashOn = false;
        } catch (Exception ex) {
            LogUtil.e("igl", ex.toString());
            result = false;
        }

        return result;
    }

    private boolean prepareImageDir() {
        boolean result = true;
        try {
            // The parent of getFilesDir() is the app's own data directory, so the folder sits next
            // to files/ and the path ends with a slash.
            imageDir = getFilesDir().getParentFile().getPath() + "/flower/";  // 이미지 저장 폴더
            File directory = new File(imageDir);
            // Mkdirs is called only when the folder is missing; a folder that already exists
            // leaves result true.
            if(!directory.exists())
                result = directory.mkdirs();

            if (result)
                imageFile = new File(imageDir, "flower.jpg");
        } catch (Exception ex) {
            result = false;
            LogUtil.e("igl", ex.toString());
        }

        return result;
    }

	/************** 카메라 설정 **************/

    private void startPreview() {
        try {
            /* 미리보기 설정 */
            camera.openPreview(FlowerActivity.this, binding.previewView);
            // Opening the preview always makes the shutter usable again, including after onResult
            // restarts it.
            binding.shutterButton.setClickable(true);

            /* 플래시 점검 */
            if (flashOn) {
                Runnable runnable = new Runnable() {
                    public void run() {
                        camera.flashOn();
                    }
                };
                Handler handler = new Handler();
                // The flash is turned on 500 ms after openPreview through a Handler on the calling
                // thread's looper, not straight away.
                handler.postDelayed(runnable, 500);
            }
        } catch (Exception ex) {
            LogUtil.e("igl", ex.toString());
        }
    }

    @Override
    public void onFocusFailed() {
	    /* 카메라 포커스 실패 */
        showToast(getString(R.string.flower_camera_focus));
        // After a focus failure the shutter is enabled again so the user can retry without
        // reopening the screen.
        binding.shutterButton.setClickable(true);
    }

    private void stopCamera() {
        camera.closeCamera();
    }

    private void toggleFlash() {
        // When hasFlash is false, the tap does nothing: flashOn and the icon stay as they were.
        // The icon shows what the next tap will do.
        if (camera.hasFlash()) {
			/* 플래시 설정 */
            if (flashOn) {
                camera.flashOff();  // 플레시 기능 오프
                binding.flashIcon.setImageResource(R.drawable.flower_flash_on_btn);
                flashOn = false;
            } else {
                camera.flashOn();  // 플레시 기능 온
                binding.flashIcon.setImageResource(R.drawable.flower_flash_off_btn);
                flashOn = true;
            }
        }
    }

    /**
     * Returns a new filtered bitmap; for example, a 4000x3000 input rotated by 90 comes out
     * 3000x4000.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, float angle){
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    private void takePicture() {
        try {
            /* 셔트 사운드 */
            AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
            // The click sound plays only in normal ringer mode; silent and vibrate modes get a 100
            // ms vibration instead.
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                // The music volume is saved before being set to index 11 without UI (flags 0); the
                // completion listener puts savedVolume back after the click ends.
                final int savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        11,
                        0);  // 셔트 사운드 볼륨 설정
                MediaPlayer mediaPlayer = new MediaPlayer();
                AssetFileDescriptor afd = getAssets().openFd("sound/camera_click.mp3");
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed once setDataSource has returned, because the player
                // holds its own reference.
                afd.close();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(
                                AudioManager.STREAM_MUSIC, savedVolume, 0);
                    }
                });
                mediaPlayer.start();
            }
            else {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            }

            /* 사진 촬영 요청 */
            camera.capture(imageListener);
        } catch (Exception ex) {
	        /* 카메라 포커스 실패 */
            showToast(getString(R.string.flower_camera_focus));
            binding.shutterButton.setClickable(true);
            LogUtil.e("igl", ex.toString());
        }
    }

    private ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            Bitmap bmp = null;
            try {
                // The bytes of plane 0 are copied out and decoded with decodeByteArray, which
                // reads them as an encoded image. The Image is closed after the copy so the reader
                // can reuse it.
                Image image = reader.acquireLatestImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                image.close();

                // ShowImage and saveBitmap each rotate the original bmp by 90 degrees on their
                // own, so both the screen and the file get the rotated picture.
                showImage(bmp);  // 디스플레이 설정

				/* 이미지 저장 */
                saveBitmap(bmp, imageDir, "flower.jpg");

                // imageFile here is the object that saveBitmap has just reassigned to the saved
                // path.
                presenter.requestAnalysis(imageFile);

				/* 카메라 리소스 해제 */
                stopCamera();
            } catch (Exception ex) {
                // On failure only the shutter is enabled again; the captured image and progress
                // indicator, if already shown, stay until a dialog or resetPreview clears them.
                binding.shutterButton.setClickable(true);
                LogUtil.e("igl", ex.toString());
            }
        }
    };

    // 이미지 보기
    private void showImage(Bitmap bitmap) {
        bitmap = rotateBitmap(bitmap, 90.0f);
        binding.photoView.setImageBitmap(bitmap);
        binding.photoView.setVisibility(View.VISIBLE);
        binding.previewView.setVisibility(View.INVISIBLE);
        // The progress indicator stays up until onResult or resetPreview calls Progress.stop.
        Progress.run(this);
    }

    public void saveBitmap(Bitmap bitmap, String savePath, String fileName) {
        bitmap = rotateBitmap(bitmap, 90f);
        File dir = new File(savePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The path is plain concatenation, so savePath must end with a separator; imageDir does.
        File file = new File(savePath + fileName);
        OutputStream os = null;
        try {
            // CreateNewFile leaves an existing file alone, and FileOutputStream then truncates it,
            // so each capture overwrites flower.jpg at JPEG quality 100.
            file.createNewFile();
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            imageFile = new File(savePath + fileName);
        } catch (Exception ex) {
            LogUtil.e("igl", ex.toString());
        } finally {
            try {
                os.close();
            } catch (IOException ex) {
                LogUtil.e("igl", ex.toString());
            }
        }
    }

    @Override
    public void onResult(boolean isSuccess, int code, Object data) {
        Progress.stop();
        // The preview restarts before the branch, so the camera is live again whether the analysis
        // succeeded or failed.
        startPreview();  // 사진 분석이 끝나면 미리보기 화면을 유지

        if (isSuccess) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", getString(R.string.flower_title));
            // The data is cast to String in both branches: a page URL on success and an error
            // message on failure.
            intent.putExtra("url", (String)data);
            intent.putExtra("mode", 103);
            startActivity(intent);

            resetPreview();
        } else {
            // The error dialog uses tag 0, so closing it reaches the resetPreview branch of
            // onDialogNorBtnClick.
            super.showErrorDialog(this, (String)data, 0);
        }
    }

    /**
     * Clears and hides the still image and shows the live preview again; Progress.stop also makes
     * it safe to call while the indicator is still up.
     */
    private void resetPreview() {
        Progress.stop();
        binding.photoView.setImageBitmap(null);
        binding.photoView.setVisibility(View.GONE);

        binding.previewView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // -5 is the setup failure notice of onCreate, which closes the screen as BaseActivity does.
        if (result.tag == -5) return super.onDialogNorBtnClick(result);
        // Tag 1000 is the camera permission dialog from onResume; its result goes to
        // moveToAppSetting.
        if (result.tag == 1000) {
            // 권한 설정 결과를 받아서 처리한다.
            moveToAppSetting(result);
        } else {
	        /* 미리보기 설정 */
	        resetPreview();
        }

        // Returning true marks the click as handled for every tag except -5.
        return true;
    }
}
