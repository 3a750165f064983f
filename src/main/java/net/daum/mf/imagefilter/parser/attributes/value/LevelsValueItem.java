package net.daum.mf.imagefilter.parser.attributes.value;

/**
 * Input range, gamma and output range of one channel of a levels attribute (channel 0 is the
 * composite, 1 to 3 red, green and blue).
 */
public class LevelsValueItem implements AttributeValueItem {
	private int channel = 0;
	private int inputMin = 0;
	private float gamma = 1.0f;
	private int inputMax = 255;
	private int outputMin = 0;
	private int outputMax = 255;

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public int getInputMin() {
		return inputMin;
	}

	public void setInputMin(int inputMin) {
		this.inputMin = inputMin;
	}

	public float getGamma() {
		return gamma;
	}

	public void setGamma(float gamma) {
		this.gamma = gamma;
	}

	public int getInputMax() {
		return inputMax;
	}

	public void setInputMax(int inputMax) {
		this.inputMax = inputMax;
	}

	public int getOutputMin() {
		return outputMin;
	}

	public void setOutputMin(int outputMin) {
		this.outputMin = outputMin;
	}

	public int getOutputMax() {
		return outputMax;
	}

	public void setOutputMax(int outputMax) {
		this.outputMax = outputMax;
	}
}
