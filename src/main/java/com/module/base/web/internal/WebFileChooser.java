/*
 * Lets a web page's file input pick local files. A caller builds the chooser with a host Activity
 * or Fragment and one of two callbacks, then openFileChooser checks the image-select permission on
 * the UI thread and, on success, launches a content picker under REQUEST_CODE. The host must pass
 * its activity results to onIntentResult, which turns them into either a single Uri or a Uri array
 * for whichever callback was set. A denied permission, a missing picker, a cancelled pick or a
 * non-OK result all end in cancel, so the callback still receives null.
 */
package com.module.base.web.internal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lib.core.utils.AppUtils;
import com.lib.core.utils.ToastUtil;
import com.module.base.permissions.OnPermissionCallback;
import com.module.base.permissions.PermissionScene;
import com.module.base.permissions.PermissionsHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

/**
 * This helper class is mainly for creating an intent based on the WebChromeClient.FileChooserParams parameters
 * and start the intent for selecting files on the local device. It also handles the result of the intent
 * and return the selected files as the Uri list in ValueCallback object.
 */
public class WebFileChooser {

    /**
     * A result with this code makes onIntentResult run the permission check again and open the
     * picker if it passes.
     */
    public static final int REQUEST_CODE_PERMISSION = 1;

    /**
     * Request code for the intent to open the file chooser to select local files.
     */
    public static final int REQUEST_CODE = 596;

    private WebChromeClient.FileChooserParams mFileChooserParams;
    private ValueCallback<Uri> mUriValueCallback;
    private ValueCallback<Uri[]> mUriValueCallbacks;
    /**
     * True only after setUriValueCallbacks. It selects the page's createIntent and Uri array
     * results; otherwise the plain GET_CONTENT intent and a single Uri are used.
     */
    private boolean mIsAboveLollipop = false;
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * MIME type for the plain intent; an empty value falls back to all types when the intent is
     * built.
     */
    private String mAcceptType = "*/*";

    /**
     * Starts from mFragment when the chooser was built with one, otherwise from mActivity, so the
     * result must be forwarded to onIntentResult from that host's onActivityResult with REQUEST_CODE.
     */
    private void openFileChooserIntent() {
        try {
            Intent intent = getFileChooserIntent();
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                mActivity.startActivityForResult(intent, REQUEST_CODE);
            }
        } catch (Exception e) {
            // Any exception while building or starting the intent, such as no activity handling
            // it, shows a toast and cancels, so the page is not left waiting for a result.
            ToastUtil.showToast("找不到文件选择器");
            cancel();
        }
    }

    /**
     * Copies the builder's state once; later builder changes do not reach this chooser.
     */
    public WebFileChooser(Builder builder) {
        mActivity = builder.mActivity;
        mFragment = builder.mFragment;
        mUriValueCallback = builder.mUriValueCallback;
        mUriValueCallbacks = builder.mUriValueCallbacks;
        mIsAboveLollipop = builder.mIsAboveLollipop;
        mFileChooserParams = builder.mFileChooserParams;
        mAcceptType = builder.mAcceptType;
    }


    public static Builder newBuilder(Activity activity) {
        return new Builder().setActivity(activity);
    }

    public static Builder newBuilder(Fragment fragment) {
        return new Builder().setFragment(fragment);
    }

    /**
     * Can be called from any thread. Off the UI thread it reposts itself there and returns, so the
     * permission check and the picker launch happen on the UI thread.
     */
    public void openFileChooser() {
        if (!AppUtils.isUIThread()) {
            AppUtils.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    openFileChooser();
                }
            });
            return;
        }
        fileChooser();
    }

    private void fileChooser() {
        // The Fragment route is taken only while the fragment has a context, that is, while it is
        // attached; otherwise the check goes through mActivity. Either way a denied permission
        // cancels the callback.
        if (mFragment != null && mFragment.getContext() != null) {
            PermissionsHelper.INSTANCE.checkFragment(mFragment, PermissionScene.IMAGE_SELECT, new OnPermissionCallback() {
                @Override
                public void onSuccess() {
                    openFileChooserIntent();
                }

                @Override
                public void onFail() {
                    cancel();
                }
            });
        } else {
            PermissionsHelper.INSTANCE.checkActivity(mActivity, PermissionScene.IMAGE_SELECT, new OnPermissionCallback() {
                @Override
                public void onSuccess() {
                    openFileChooserIntent();
                }

                @Override
                public void onFail() {
                    cancel();
                }
            }, true);
        }
    }


    /**
     * Collects the host, the callback and the intent options. Each callback setter clears the
     * other callback, so the last one called decides the mode.
     */
    public static final class Builder {
        private Activity mActivity;
        private Fragment mFragment;
        private WebChromeClient.FileChooserParams mFileChooserParams;
        private ValueCallback<Uri> mUriValueCallback;
        private ValueCallback<Uri[]> mUriValueCallbacks;
        private boolean mIsAboveLollipop = false;
        private String mAcceptType = "*/*";


        public WebFileChooser build() {
            return new WebFileChooser(this);
        }

        public Builder setAcceptType(String acceptType) {
            mAcceptType = acceptType;
            return this;
        }

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setFileChooserParams(WebChromeClient.FileChooserParams fileChooserParams) {
            mFileChooserParams = fileChooserParams;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            mFragment = fragment;
            return this;
        }


        /**
         * Single-Uri mode: clears the array callback and the flag, so results arrive as one Uri
         * from the Intent's data.
         */
        public Builder setUriValueCallback(ValueCallback<Uri> uriValueCallback) {
            mUriValueCallback = uriValueCallback;
            mIsAboveLollipop = false;
            mUriValueCallbacks = null;
            return this;
        }

        /**
         * Array mode: the page's FileChooserParams are used to build the intent, and results
         * arrive as a Uri array.
         */
        public Builder setUriValueCallbacks(ValueCallback<Uri[]> uriValueCallbacks) {
            mUriValueCallbacks = uriValueCallbacks;
            mIsAboveLollipop = true;
            mUriValueCallback = null;
            return this;
        }
    }


    /**
     * cancel the processing of the ValueCallback object.
     */
    private void cancel() {
        // Sends null to whichever callback is set, ending the page's request with no files. Every
        // failure branch in this class routes through here.
        if (mUriValueCallback != null) {
            mUriValueCallback.onReceiveValue(null);
        }
        if (mUriValueCallbacks != null) {
            mUriValueCallbacks.onReceiveValue(null);
        }
    }

    /**
     * convert the FileChooserParams parameters into an intent
     *
     * @return an Intent object for the file chooser
     */
    private Intent getFileChooserIntent() {
        // Only array mode uses the page's params. If they are absent or createIntent returns null,
        // the plain intent below is built instead.
        if (mIsAboveLollipop) {
            if (mFileChooserParams != null) {
                Intent intent = mFileChooserParams.createIntent();
                if (intent != null) {
                    return intent;
                }
            }
        }

        // GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a stream; the
        // request is wrapped in a system chooser with an empty title.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (TextUtils.isEmpty(mAcceptType)) {
            intent.setType("*/*");
        } else {
            intent.setType(mAcceptType);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return Intent.createChooser(intent, "");
    }

    /**
     * Hosts may forward every activity result here, because request codes other than the two
     * defined ones are ignored.
     */
    public void onIntentResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CODE_PERMISSION == requestCode) {
            fileChooser();
            return;
        }
        if (REQUEST_CODE != requestCode) {
            return;
        }
        // A cancelled pick or a missing Intent sends null; any other code that is not RESULT_OK is
        // treated the same way.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            cancel();
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            this.cancel();
            return;
        }

        // Array mode does not send null from here: a result that carries no URIs becomes an empty
        // array in handleAboveLollipop.
        if (mIsAboveLollipop) {
            handleAboveLollipop(processData(data));
        } else {
            // In single mode, a missing single callback ends through cancel instead of delivering
            // the result.
            if (mUriValueCallback == null) {
                cancel();
                return;
            }
            handleBelowLollipop(data);
        }
    }

    private void handleAboveLollipop(Uri[] data) {
        if (mUriValueCallbacks == null) {
            return;
        }
        mUriValueCallbacks.onReceiveValue((data == null) ? new Uri[0] : data);
    }

    /**
     * Passes the Intent's data URI as it is. This is null when the picker returned only ClipData.
     */
    private void handleBelowLollipop(Intent data) {
        if (data == null) {
            if (mUriValueCallback != null) {
                mUriValueCallback.onReceiveValue(Uri.EMPTY);
            }
            return;
        }
        Uri result = data.getData();
        if (mUriValueCallback != null) {
            mUriValueCallback.onReceiveValue(result);
        }
    }

    /**
     * get the selected files from the intent in Android 5.0 and above
     *
     * @param data an Intent object
     * @return an Uri array
     */
    private Uri[] processData(Intent data) {
        // A single URI in the data string takes precedence, and ClipData is read only when that
        // string is empty, which is how multi-select results arrive. For example, three picked
        // files with no data string give a three-element array in ClipData order. When neither
        // source holds anything, null is returned.
        Uri[] results = null;
        if (data == null) {
            return results;
        }
        String dataString = data.getDataString();
        if (!TextUtils.isEmpty(dataString)) {
            results = new Uri[]{
                    Uri.parse(dataString)
            };
            return results;
        }

        ClipData clipData = data.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            results = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                // getUri returns null for an item without a URI, so entries in the array can be
                // null.
                results[i] = item.getUri();
            }
        }
        return results;
    }

}
