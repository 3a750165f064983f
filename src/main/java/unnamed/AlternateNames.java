package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 기본 이름과 그 대신 사용할 별칭을 설정하기 위한 어노테이션
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {

    /**
     * 기본 이름
     */
    String value();

    /**
     * 기본 이름 대신 사용할 이름 목록
     */
    String[] alternate() default {};
}
