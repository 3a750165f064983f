package unnamed;

import com.kakao.tiara.data.IdType;
import com.kakao.tiara.data.LogBuilder;

import java.util.Locale;

import kotlin.Result.Failure;

/**
 * The A/B experiment part of a tiara log, moved out of the poll screens' merged PollUiUtils: TrackingEvent adds it to each
 * builder it sends.
 */
public final class ExperimentLogs {

    private ExperimentLogs() {
    }

    /**
     * Adds the experiment only when the model is non-null and its id type names an IdType
     * constant. Otherwise the builder is left untouched.
     */
    public static final void logExperiment(LogBuilder logBuilder, TiaraAbModel tiaraAbModel) {
        if (tiaraAbModel != null) {
            Object result;
            try {
                // Locale.ROOT keeps upper-casing independent of the device locale; under a Turkish
                // locale "i" would not become "I".
                String upperCase = tiaraAbModel.idType.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                result = IdType.valueOf(upperCase);
            } catch (Throwable th) {
                // An unknown name, which makes valueOf throw, or a null idType ends up here and is
                // dropped without logging.
                result = new Failure(th);
            }
            IdType idType = (IdType) (result instanceof Failure ? null : result);
            if (idType != null) {
                logBuilder.experiment(tiaraAbModel.experimentKey, tiaraAbModel.variationKey, idType);
            }
        }
    }
}
