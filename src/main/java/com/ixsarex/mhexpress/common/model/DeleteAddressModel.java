package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.delUserAddress, setDefaultAddress and queryUserAddressForUpdate,
 * sent as JSON with the field names as keys.
 */
public class DeleteAddressModel {
    private String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
