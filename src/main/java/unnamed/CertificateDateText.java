package unnamed;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The certificate page's date text: a validity date formatted with the page's DateFormat, or a dash.
 * Moved out of CombinedLambda (its kind 1).
 */
public final class CertificateDateText extends FunctionReferenceImpl implements Function1 {
    public final Object target;

    public CertificateDateText(DateFormat formatter) {
        super(1, CertificateDateText.class, "date",
                "BrowserCertificatePage$date(Ljava/text/DateFormat;Ljava/util/Date;)Ljava/lang/String;", 0);
        this.target = formatter;
    }

    @Override
    public final Object invoke(Object input) {
                Date date = (Date) input;
                DateFormat formatter = (DateFormat) this.target;
                // A null date, or a null result from the formatter, yields the dash placeholder
                // instead.
                if (date != null) {
                    String formattedDate = formatter.format(date);
                    if (formattedDate != null) {
                        return formattedDate;
                    }
                }
                return "—";
    }
}
