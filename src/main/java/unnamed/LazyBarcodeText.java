/*
 * Caches the BarcodeResult from source.decodeBarcode once a decode succeeds and renders it through
 * the result's own toString. A NotFoundException yields an empty string and is not cached, so the
 * next call tries to decode again.
 */
package unnamed;

import com.google.zxing.NotFoundException;

/**
 * 懶加載的條碼文字包裝器 — toString() 首次呼叫時才解碼。
 */
public final class LazyBarcodeText {
    public final ApiClient source;
    public BarcodeResult cachedResult;
    public LazyBarcodeText(ApiClient source) {
        this.source = source;
    }

    @Override
    public final String toString() {
        try {
            BarcodeResult result = cachedResult;
            if (result == null) {
                result = source.decodeBarcode();
                cachedResult = result;
            }
            return result.toString();
        } catch (NotFoundException e) {
            return "";
        }
    }
}
