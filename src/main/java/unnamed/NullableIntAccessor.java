/*
 * Declares nullable Integer getters and setters for top, bottom, start and end, so null stays
 * distinct from zero.
 */
package unnamed;

public interface NullableIntAccessor {
    Integer getTop();

    void setTop(Integer top);
    Integer getBottom();

    void setBottom(Integer bottom);

    void setStart(Integer start);

    Integer getStart();

    Integer getEnd();

    void setEnd(Integer end);
}
