package com.calvitia.sdk.model;

/** The device identity the host sets for its virtual packages. */
public class DeviceEnvInfo {
    public String brand;
    public String manufacturer;
    public String model;
    public String androidId;
}
