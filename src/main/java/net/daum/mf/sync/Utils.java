/*
 * Small helpers shared by the package. makeKey builds the change-map key by joining store, table
 * and record id with underscores, and checkValidFieldOp accepts only P and D.
 */
package net.daum.mf.sync;

import net.daum.mf.sync.domain.DataRecord;

public final class Utils {
    public static String makeKey(String storeId, String tableId, String recordId) {
        return String.format("%s_%s_%s", storeId, tableId, recordId);
    }
    
    public static String makeKey(DataRecord dataRecord) {
        return makeKey(dataRecord.getDatastoreName(), dataRecord.getTableId(), dataRecord.getRecordId());
    }
    
    public static boolean checkValidFieldOp(String fieldOp) {
        return "P".equals(fieldOp) || "D".equals(fieldOp);
    }
}
