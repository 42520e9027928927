package app.core;

/**
 * A detected ride offer: the fare and the distances read from the screen.
 */
public final class TripResult {
    public final double fare;
    public final double totalKm;
    public final Double pickupKm;
    public final Double tripKm;

    public TripResult(double fare, double totalKm, Double pickupKm, Double tripKm) {
        this.fare = fare;
        this.totalKm = totalKm;
        this.pickupKm = pickupKm;
        this.tripKm = tripKm;
    }

    /** Fare per km over the total distance, or over the trip leg alone when useTotal is off and it is known. */
    public final double farePerKm(boolean useTotal) {
        boolean tripOnly = !useTotal && tripKm != null && tripKm.doubleValue() > 0.0d;
        return fare / (tripOnly ? tripKm.doubleValue() : totalKm);
    }
}
