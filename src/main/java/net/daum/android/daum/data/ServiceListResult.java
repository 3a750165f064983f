package net.daum.android.daum.data;

/**
 * The service-list section of the update-check response. Nothing reads its content.
 */
public class ServiceListResult {
}
