/*
 * Derives a period from n and length, and stores fixed fractions and an angle step of that period.
 */
package unnamed;

public final class DialLayout {
    public final float angleStep;
    public final float fractionRemaining;
    public final float longUnit;
    public final int period;
    public final float offsetStart;
    public final float shortUnit;

    public DialLayout(int n, int length) {
        // Example: n=1 and length=550 give period 4000, shortUnit 0.25, longUnit 0.5, angleStep
        // 0.09, offsetStart 0.75 and fractionRemaining 0.8875.
        int g = length + 1450 + (n * 2000);
        this.period = g;
        this.shortUnit = 1000.0f / g;
        this.longUnit = 2000.0f / g;
        this.angleStep = 360.0f / g;
        this.offsetStart = this.shortUnit + (this.longUnit * n);
        this.fractionRemaining = 1.0f - (450.0f / g);
    }
}
