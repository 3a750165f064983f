/*
 * Value object describing a device's architecture, model, core count, memory, disk space,
 * simulator flag, state and maker, compared field by field.
 */
package unnamed;

public final class DeviceInfo extends BaseDevice {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    public String toString() {
        return "Device{arch=" + this.arch + ", model=" + this.model + ", cores=" + this.cores + ", ram=" + this.ram + ", diskSpace=" + this.diskSpace + ", simulator=" + this.simulator + ", state=" + this.state + ", manufacturer=" + this.manufacturer + ", modelClass=" + this.modelClass + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseDevice)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) o;
        // model, manufacturer and modelClass are dereferenced here and must be non-null.
        return this.arch == that.arch && this.model.equals(that.model) && this.cores == that.cores && this.ram == that.ram && this.diskSpace == that.diskSpace && this.simulator == that.simulator && this.state == that.state && this.manufacturer.equals(that.manufacturer) && this.modelClass.equals(that.modelClass);
    }

    public int hashCode() {
        long j = this.ram;
        long j2 = this.diskSpace;
        // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs
        // in the field's hash. Each long is folded by XORing its high and low 32-bit halves: a ram
        // of 0x1_0000_0002 gives 1 ^ 0x1_0000_0002, which casts to the int 3. The boolean
        // contributes 1231 when true and 1237 when false, as Boolean.hashCode does.
        return (((((((((((((((((1 * 1000003) ^ this.arch) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003) ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ (this.simulator ^ true ? 1237 : 1231)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }
}
