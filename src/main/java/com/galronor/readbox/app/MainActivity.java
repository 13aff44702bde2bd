/*
 * Launcher screen that requests storage permission on start and wires four buttons. The EPUB
 * button logs in with fixed credentials through NormalAsyncTask and stores the resulting user id
 * in AppGlobal; the PDF, video and audio buttons open their viewers with fixed resource ids.
 */
package com.galronor.readbox.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.galronor.readbox.R;
import com.galronor.readbox.audio.AudioActivity;
import com.galronor.readbox.pdf.PdfActivity;
import com.galronor.readbox.video.VideoActivity;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.xianxiaodata.XXBaseResponse;
import com.lzy.okserver.xianxiaodata.XXUserInfo;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        verifyStoragePermissions(this);

        findViewById(R.id.btnEpub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing after a successful login, since onPostExecute sets isLogin.
                if (AppGlobal.isLogin) return;

                NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<XXUserInfo>() {

                    @Override
                    public XXUserInfo doInBackground() {
                        XXBaseResponse<XXUserInfo> body =  XXUserInfo.login(this, "10000000000", "PASSWORD_PLACEHOLDER", null);
                        // Only a response with code 1 and a non-null posts payload counts as
                        // success; anything else, including a null body, yields null.
                        if(body != null && body.code == 1 && body.posts != null) {
                            return  body.posts;
                        }

                        return null;
                    }

                    @Override
                    public void onPostExecute(XXUserInfo userInfo) {
                        if(userInfo != null) {
                            // userId is written before the volatile isLogin, so a thread that sees
                            // isLogin true also sees this user id.
                            AppGlobal.userId = userInfo.id;
                            AppGlobal.isLogin = true;
                        }
                        else {
                            Toast.makeText(MainActivity.this, "用户登录异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });



            }
        });


        findViewById(R.id.btnPDF).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the PDF viewer for a fixed resource id; the video and audio buttons below
                // pass their ids as strings.
                PdfActivity.start(MainActivity.this, 714656984938319872l);
            }
        });

        findViewById(R.id.btnVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VideoActivity.start(MainActivity.this, "574900137898283008");
            }
        });

        findViewById(R.id.btnAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AudioActivity.start(MainActivity.this, "575288097063833600");
            }
        });

    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    /**
     * Checks only WRITE_EXTERNAL_STORAGE but, when it is missing, requests both read and write
     * with request code 1; the answer arrives asynchronously after the dialog.
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            // Any exception from the check is printed and swallowed so onCreate continues.
            e.printStackTrace();
        }

    }
}
