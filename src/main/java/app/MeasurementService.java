package app;

/**
 * The measurement service as its stub implements it.
 */
public interface MeasurementService extends IMeasurementService {
}
