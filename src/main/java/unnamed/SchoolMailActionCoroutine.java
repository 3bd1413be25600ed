/*
 * Four one-shot coroutine bodies that react to mail detail state and then replace the view model's
 * uiState with an updated copy. Mode 0 toasts a mail error, mode 1 toasts a saved message, mode 2
 * opens or shares an attachment through a FileProvider URI, and mode 3 starts a share intent. Each
 * update goes through a compare-and-set loop, so concurrent changes to uiState are not lost.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailError;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import unnamed.holders.AppHelpers;
import kotlin.jvm.functions.Function2;

public final class SchoolMailActionCoroutine extends SuspendLambda2 implements Function2 {
    public final byte mode;
    public final Context context;
    public final MailDetailViewModel viewModel;
    public final MutableState saveState;

    public SchoolMailActionCoroutine(Context context, MailDetailViewModel viewModel, MutableState saveState, Continuation continuation, byte mode) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.viewModel = viewModel;
        this.saveState = saveState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each mode creates a fresh instance with the same context, view model, state and mode,
        // bound to the new continuation; the value argument is ignored.
        switch(this.mode) {
            case 0: {
                return new SchoolMailActionCoroutine(this.context, this.viewModel, this.saveState, continuation, ((byte)0));
            }
            case 1: {
                return new SchoolMailActionCoroutine(this.context, this.viewModel, this.saveState, continuation, ((byte)1));
            }
            case 2: {
                return new SchoolMailActionCoroutine(this.context, this.viewModel, this.saveState, continuation, ((byte)2));
            }
            default: {
                return new SchoolMailActionCoroutine(this.context, this.viewModel, this.saveState, continuation, ((byte)3));
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every mode runs its body to completion through a fresh instance and returns Unit,
        // because none of the bodies has a suspension point.
        switch(this.mode) {
            case 0: {
                ((SchoolMailActionCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((SchoolMailActionCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((SchoolMailActionCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                ((SchoolMailActionCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        switch(this.mode) {
            case 0: {
                androidx.glance.appwidget.protobuf.o.u0(input);
                // State is read from saveState but written to the view model's uiState; these are
                // separate holders.
                MailError error = ((CacheState)this.saveState.getValue()).mailError;
                // The error is mapped to a string resource and shown as a short toast (0 is
                // Toast.LENGTH_SHORT); with no error, uiState is left untouched.
                if(error != null) {
                    Toast.makeText(this.context, CommonUtils.mailErrorStringRes(error), 0).show();
                    MailDetailViewModel viewModel = this.viewModel;
                    MutableState2 stateFlow = viewModel.uiState;
                    Object current;
                    CacheState cacheState;
                    // The loop retries until compareAndSet succeeds against the value it read, so
                    // an update made by another thread in between is rebuilt on rather than
                    // overwritten.
                    do {
                        current = stateFlow.getValue();
                        cacheState = (CacheState)current;
                        cacheState.getClass();
                    }
                    while(!stateFlow.compareAndSet(current, CacheState.copy(cacheState, null, null, null, false, null, false, null, null, null, null, null, null, 0, false, false, null, null, false, 3932159)));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                androidx.glance.appwidget.protobuf.o.u0(input);
                // Any non-zero savedCount, positive or negative, triggers the saved toast and the
                // state update.
                if(((CacheState)this.saveState.getValue()).savedCount != 0) {
                    Toast.makeText(this.context, R.string.school_mail_saved, 0).show();
                    MailDetailViewModel viewModel1 = this.viewModel;
                    MutableState2 stateFlow1 = viewModel1.uiState;
                    Object current1;
                    CacheState cacheState1;
                    do {
                        current1 = stateFlow1.getValue();
                        cacheState1 = (CacheState)current1;
                        cacheState1.getClass();
                    }
                    while(!stateFlow1.compareAndSet(current1, CacheState.copy(cacheState1, null, null, null, false, null, false, null, null, null, null, null, null, 0, false, false, null, null, false, 4161535)));
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                androidx.glance.appwidget.protobuf.o.u0(input);
                // Opening happens only when an attachment is pending; otherwise uiState is not
                // touched.
                AttachmentInfo attachment = ((CacheState)this.saveState.getValue()).openAttachment;
                if(attachment != null) {
                    Context context = this.context;
                    Object result;
                    // Any throwable from building the URI or opening the file becomes a failure
                    // result instead of escaping the coroutine.
                    try {
                        // The file must lie under the FileProvider authority returned by
                        // mailFilesDir, otherwise getUriForFile throws and the failure path below
                        // runs.
                        Uri uri = FileProvider.getUriForFile(context, AppHelpers.mailFilesDir(context), attachment.file);
                        String mimeType = attachment.mimeType;
                        String name = attachment.file.getName();
                        name.getClass();
                        // The MIME type handed on is the one MimeResolver derives from the stored
                        // type and the file name.
                        String resolvedMimeType = MimeResolver.resolve(new BulletinActionLambda(((byte)29)), mimeType, name);
                        uri.getClass();
                        String name1 = attachment.file.getName();
                        name1.getClass();
                        result = UiHelpers.openOrShareFile(context, uri, resolvedMimeType, name1, new StateMachineLambda(uri, resolvedMimeType, context, attachment, ((byte)1)));
                    }
                    catch(Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                    // A failure shows the generic error toast, but uiState is updated whether or
                    // not the open succeeded.
                    if(SuccessResult2.exceptionOf(result) != null) {
                        Toast.makeText(context, R.string.school_mail_error_generic, 0).show();
                    }
                    MailDetailViewModel viewModel2 = this.viewModel;
                    MutableState2 stateFlow2 = viewModel2.uiState;
                    Object current2;
                    CacheState cacheState2;
                    do {
                        current2 = stateFlow2.getValue();
                        cacheState2 = (CacheState)current2;
                        cacheState2.getClass();
                    }
                    while(!stateFlow2.compareAndSet(current2, CacheState.copy(cacheState2, null, null, null, false, null, false, null, null, null, null, null, null, 0, false, false, null, null, false, 4192255)));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                androidx.glance.appwidget.protobuf.o.u0(input);
                // Sharing follows the same pattern as mode 2: skip when nothing is pending,
                // capture any failure, toast on error, then update uiState.
                AttachmentInfo shareAttachment = ((CacheState)this.saveState.getValue()).shareAttachment;
                if(shareAttachment != null) {
                    Context context1 = this.context;
                    Object result1;
                    try {
                        // startActivity can throw, for example ActivityNotFoundException when no
                        // app handles the intent; that is captured like any other throwable.
                        context1.startActivity(AppUtils2.createShareIntent(context1, shareAttachment));
                        result1 = UnitValue.INSTANCE;
                    }
                    catch(Throwable throwable) {
                        result1 = ResultKt.createFailure(throwable);
                    }
                    if(SuccessResult2.exceptionOf(result1) != null) {
                        Toast.makeText(context1, R.string.school_mail_error_generic, 0).show();
                    }
                    MailDetailViewModel viewModel3 = this.viewModel;
                    MutableState2 stateFlow3 = viewModel3.uiState;
                    Object current3;
                    CacheState cacheState3;
                    do {
                        current3 = stateFlow3.getValue();
                        cacheState3 = (CacheState)current3;
                        cacheState3.getClass();
                    }
                    while(!stateFlow3.compareAndSet(current3, CacheState.copy(cacheState3, null, null, null, false, null, false, null, null, null, null, null, null, 0, false, false, null, null, false, 4190207)));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
