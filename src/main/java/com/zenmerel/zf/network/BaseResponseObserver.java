/*
 * Shared RxJava observer base for network calls that reacts to an unauthorized response. It closes
 * every activity and restarts at the splash screen with the clear_token extra set.
 */
package com.zenmerel.zf.network;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zenmerel.app.R;
import com.zenmerel.zf.account.login.LoginActivity;
import com.zenmerel.zf.splash.SplashActivity;
import com.telladex.xm.net.ErrorObserver;
import com.telladex.xm.util.ActivityStack;

import retrofit2.HttpException;

public abstract class BaseResponseObserver<T> extends ErrorObserver<T> {

    @Override
    public boolean isDebug() {
        return false;
    }


    @Override
    protected void onUnAuthorizedError(HttpException e) {
        super.onUnAuthorizedError(e);
        try {

            // If the only open activity is the splash or login screen, the method returns without
            // redirecting. An exception while inspecting the stack is ignored, and the redirect
            // below proceeds.
            if (ActivityStack.getInstance().getActivities().size() == 1) {
                if (ActivityStack.getInstance().currentActivity().getClass().getSimpleName().equals(SplashActivity.class.getSimpleName())
                        || ActivityStack.getInstance().currentActivity().getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())) {
                    return;
                }
            }
        } catch (Exception e2) {
        }

        if (!ActivityStack.getInstance().getActivities().empty()) {
            Context context = ActivityStack.getInstance().finishAllAndGetAppContext();
            if (context != null) {
                Toast.makeText(context, R.string.common_error_no_login, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, SplashActivity.class);
                // The context is obtained after all activities were finished, so starting an
                // activity from it requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("clear_token", true);
                context.startActivity(intent);
            }
        }
    }

}
