/*
 * Suspension state for WeatherRepository.loadWeather, with key and label carrying progress between
 * resumptions. On resume it re-enters loadWeather with this object. A suspended marker is passed
 * straight back, and any other value is wrapped in Result.
 */
package unnamed;

public final class LoadWeatherContinuation extends ContinuationImpl {
    public HomeFeedKeyModel key;
    public Object result;
    public int label;
    public final WeatherRepository repository;

    public LoadWeatherContinuation(WeatherRepository weatherRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.loadWeather(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
