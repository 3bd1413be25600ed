package unnamed;

import java.text.NumberFormat;
import kotlin.jvm.functions.Function1;

/**
 * The grading bar's segment label (kind 6): a segment's label and its weight as a percentage,
 * for the bar's content description.
 */
public final class LabelMapper implements Function1 {
    public final byte variant;

    public LabelMapper(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 6:
                ValuePair pair = (ValuePair) obj;
                GradingItem item = (GradingItem) pair.first;
                String label = item.label;
                Double percent = item.weight;
                double doubleValue = percent != null ? percent.doubleValue() : 0.0d;
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMaximumFractionDigits(1);
                String format = percentInstance.format(doubleValue / 100.0d);
                return label + " " + format;
            default:
                throw new IllegalStateException("no label mapper of kind " + this.variant);
        }
    }
}
