package net.daum.mf.imagesearch;

/**
 * Where image search requests go: the calling service's name and the server's address, port and
 * path. A value left empty takes ImageSearchDecoder's default.
 */
public class ImageSearchParams {

	private String serviceName;
	private String serverAddress;
	private String serverPort;
	private String serverPath;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

	public String getServerPort() {
		return serverPort;
	}

	public void setServerPort(String serverPort) {
		this.serverPort = serverPort;
	}

	public String getServerPath() {
		return serverPath;
	}

	public void setServerPath(String serverPath) {
		this.serverPath = serverPath;
	}
}
