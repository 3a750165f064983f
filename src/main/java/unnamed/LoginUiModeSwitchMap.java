/*
 * Maps each LoginUiMode ordinal to a case number: LIGHT to 1, DARK to 2 and AUTO to 3.
 */
package unnamed;

import com.kakao.sdk.user.model.LoginUiMode;

public abstract class LoginUiModeSwitchMap {
	public static final int[] $SwitchMap$com$kakao$sdk$user$model$LoginUiMode;

	static {
		int[] iArr = new int[LoginUiMode.values().length];
		// If a constant is absent at run time, the NoSuchFieldError is swallowed and that slot
		// keeps the value 0.
		try {
			iArr[LoginUiMode.LIGHT.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[LoginUiMode.DARK.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[LoginUiMode.AUTO.ordinal()] = 3;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$com$kakao$sdk$user$model$LoginUiMode = iArr;
	}
}
