package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.checkOrderApp, sent as an empty JSON object.
 */
public class ResultInfoModel {
}
