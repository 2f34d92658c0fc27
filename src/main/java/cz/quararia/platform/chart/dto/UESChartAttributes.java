package cz.quararia.platform.chart.dto;

/**
 * Attributes common to every chart: its identification, the size of the image and the plot type
 * that picks the renderer.
 */
public class UESChartAttributes {

	/**
	 * All fields start null, and no setter checks its value.
	 */
	private Long id;

	private String code;

	private String name;

	/**
	 * Boxed so an unset size stays null and differs from zero; callers must check before unboxing.
	 */
	private Integer width;

	private Integer height;

	private String plotType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public String getPlotType() {
		return plotType;
	}

	public void setPlotType(String plotType) {
		this.plotType = plotType;
	}
}
