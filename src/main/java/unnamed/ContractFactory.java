package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The in-app browser's activity-result contracts, one class for several kinds; each kind hands on
 * to the real androidx.activity contract: 1 opens one document, 2 several documents, 3 asks for a
 * runtime permission, 5 picks one photo from the media picker, 7 takes a picture into a given URI.
 */
public final class ContractFactory extends ActivityResultContract<Object, Object> {
    public final byte kind;
    private final ActivityResultContract contract;

    public ContractFactory(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.contract = new ActivityResultContracts.OpenDocument();
                break;
            case 2:
                this.contract = new ActivityResultContracts.OpenMultipleDocuments();
                break;
            case 3:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            case 5:
                this.contract = new ActivityResultContracts.PickVisualMedia();
                break;
            case 7:
                this.contract = new ActivityResultContracts.TakePicture();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return this.contract.getSynchronousResult(context, input);
    }
}
