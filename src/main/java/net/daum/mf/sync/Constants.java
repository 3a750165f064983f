package net.daum.mf.sync;

/**
 * OPERATION_DELETE and FIELD_OP_DELETE share the value "D", so they must be read in their own
 * context.
 */
public final class Constants {
    /**
     * Operation with kinds of insert
     */
    public static final String OPERATION_INSERT = "I";
    /**
     * Operation with kinds of update
     */
    public static final String OPERATION_UPDATE = "U";
    /**
     * Operation with kinds of delete
     */
    public static final String OPERATION_DELETE = "D";
    /**
     * Field value for delete
     */
    public static final String FIELD_OP_DELETE = "D";
    /**
     * Field value for update
     */
    public static final String FIELD_OP_PUT = "P";
    /**
     * State for no operation
     */
    public static final String STATE_SYNCED = "state_synced";
    /**
     * State for insert operation
     */
    public static final String STATE_INSERT = "state_insert";
    /**
     * State for update operation
     */
    public static final String STATE_UPDATE = "state_update";
    /**
     * State for delete operation
     */
    public static final String STATE_DELETE = "state_delete";
    /**
     * Field name for changes
     */
    public static final String KEY_CHANGES = "changes";
    /**
     * revision 값이 없는 초기 상태 값
     */
    public static final String NOT_UPLOADED_REVISION = "0.0";
    /**
     * Changes 행의 Operation index
     */
    public static final int CHANGES_IDX_OPERATION = 0;
    /**
     * Changes 행의 Table ID index
     */
    public static final int CHANGES_IDX_TABLE_ID = 1;
    /**
     * Changes 행의 Record ID index
     */
    public static final int CHANGES_IDX_RECORD_ID = 2;
    /**
     * Changes 행의 내용 index
     */
    public static final int CHANGES_IDX_DATA = 3;
}
