package com.dordevio.phone.ui.dialog;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;

/**
 * Asks whether to set the image at setPath's url as the device's wallpaper; 确定 loads it on a
 * worker thread, sets it through WallpaperManager and tells the user.
 */
public class SetWallpaperDialog extends ConfirmDialog {
    private String path;

    public SetWallpaperDialog(Context context) {
        super(context, "是否设置为壁纸");
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    protected void onConfirm() {
        Context context = getContext().getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done;
            try (InputStream in = new URL(path).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    WallpaperManager.getInstance(context).setBitmap(bitmap);
                }
                done = bitmap != null;
            } catch (Exception e) {
                done = false;
            }
            String msg = done ? "壁纸设置成功" : "壁纸设置失败";
            handler.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }).start();
        dismiss();
    }
}
