/*
 * Emits whether the requested permissions are granted, asking through a headless fragment. With no
 * permissions this stub emits true, whereas RxPermissions throws IllegalArgumentException. It also
 * ignores permissions revoked by policy, which RxPermissions reports as not granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxPermissions (not served). request() checks the permissions when subscribed: it
 * emits true at once when all are granted, else asks for the missing ones and emits the user's
 * answer (true when all were granted), which a fragment without a view receives.
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            AnswerFragment fragment = (AnswerFragment) activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
            if (fragment == null) {
                fragment = new AnswerFragment();
                activity.getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNow();
            }
            fragment.waiting.add(emitter);
            fragment.requestPermissions(missing.toArray(new String[0]), 42);
        });
    }

    public static class AnswerFragment extends Fragment {
        final List<ObservableEmitter<Boolean>> waiting = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            for (ObservableEmitter<Boolean> emitter : waiting) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            waiting.clear();
        }
    }
}
