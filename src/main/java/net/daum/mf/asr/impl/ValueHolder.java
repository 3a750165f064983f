package net.daum.mf.asr.impl;

import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * <p>
 * Class for holding a value must have float position that is used for interpolation<br>
 * and position that determines this value is finishing or not.
 * </p>
 */
public abstract class ValueHolder<T> {

	public T from;//계산을 하기 위해 초기 값을 가지는 from 설정
	public T to;// 끝 값
	public T range;// 범위
	public float position[] = {0.0f, 1.0f};// 보간 구간의 시작/끝 위치
    /**
     * A negative value means not started. getFraction sets the clock on its first call, and
     * getElapsed returns 0 until then.
     */
    public long startTime = -1;//시작 타임
    public long duration;// 시간
    public boolean isFinishing = false; // 설비 값이 재생중이냐 자연적으로 멈출것이냐 판단한다.
    public boolean expired = false;//끝이냐
    public boolean reversible = false;// 역방향 재생 가능 여부
    
    public Interpolator interpolator = new LinearInterpolator();//보간자 초기값으로 LInterpolator 넣는다.

    public ValueHolder(long duration, T from, T to) {//기간,시작,끝
        this.duration = duration;
        this.from = from;
        this.to = to;
        // The range is computed once here and does not follow later changes to from or to.
        this.range = calcRange();//범위 구함
    }

    public abstract T calcRange();//각각의 추상클래스.. 자식타입 클래스 에서 설정해줌

    public boolean canReverse() {// 역방향이냐
        return reversible;
    }
    
    public final long getElapsed() {//경과 시간
        if (startTime < 0) {
            return 0;
        }
        return AnimationUtils.currentAnimationTimeMillis() - startTime;
    }
    
    public final float getFraction() {
        if (startTime < 0) {
            startTime = AnimationUtils.currentAnimationTimeMillis();
        }
        long elapsed = getElapsed();//startTime 기준으로 현재 위치 찾기
        if (elapsed > duration) {
            // Once set, expired is never cleared by this class.
            expired = true;
        }
        // This check follows the expiry test and avoids dividing by zero. With duration 0, the
        // first call is not yet expired.
        if (duration == 0) {
            return 1;
        }
        // The input is clamped to 1. For example, 400 ms of 1000 gives 0.4 before interpolation.
        return interpolator.getInterpolation(Math.min(1f, (float) elapsed / duration));
    }
    public T getFrom() {
        return from;
    }

    public T getRange() {
        return range;
    }

    /**
     * The result is not clamped. With window 0.7 to 1, time 0.85 gives 0.5 and time 0.5 gives
     * about -0.67. An empty window becomes a step at start.
     */
    public float getScaledFraction(float time) {//처음부터 끝까지 0~1 즉 퍼센티지로 들어온다.
        float start = position[0];
        float end = position[1];
        if (start == end) {
            if (time < start) {
                return 0f;
            } else {
                return 1f;
            }
        }
        return (time - start) / (end - start);
    }

    public T getTo() {
        return to;
    }

    public boolean hasExpired() {
        return expired;// 끝인지 아닌지를 
    }

    public boolean isFinishing() {
        return isFinishing;
    }

    public abstract T evaluate();

    public ValueHolder setFinishing() {
        this.isFinishing = true;// 종료 중으로 표시
        return this;
    }

    public ValueHolder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;//보간법 지정
        return this;
    }

    public ValueHolder setReversible() {
        this.reversible = true;// 역방향 재생 가능
        return this;
    }

    /**
     * This overwrites this instance's window in place and returns this for chaining.
     */
    public ValueHolder setScalePosition(float start, float end) {
        position[0] = start;//시작 좌표
        position[1] = end;//끝좌표
        return this;
    }

}
