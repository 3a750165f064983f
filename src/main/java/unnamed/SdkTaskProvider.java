/*
 * The type chosen at construction picks both a request code and the TaskCallable variant submitted
 * to the executor. Types 0 to 3 map to codes 55, 20, 24 and 45 with callables 3 to 6; any other
 * type gives 51 and callable 7.
 */
package unnamed;

public final class SdkTaskProvider implements SignalSupplier {
	public final int type;
	public final TaskExecutor sdk;

	public SdkTaskProvider(TaskExecutor sdk, int type){
		this.type = type;
		this.sdk = sdk;
	}

	@Override
	public final int getRequestCode() {
		switch(this.type) {
			case 0:
				return 55;
			case 1:
				return 20;
			case 2:
				return 24;
            case 3:
				return 45;
			default:
				return 51;
		}
	}

	@Override
	public final ExecutorFuture createTask() {
		switch(type) {
			case 0:{
			return sdk.submitCallable(new TaskCallable(3));
		}
			case 1: {
				return sdk.submitCallable(new TaskCallable(4));
			}
			case 2:{
				return sdk.submitCallable(new TaskCallable(5));
			}
			case 3:{
				return sdk.submitCallable(new TaskCallable(6));
			}
			default:{
				return sdk.submitCallable(new TaskCallable(7));
			}
		}
	}
}
