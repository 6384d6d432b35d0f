/*
 * Carries a single long id, marked @Expose for Gson, with accessors.
 */
package garralin.common.to;

import com.google.gson.annotations.Expose;

public class ImageOriginalTO
	{
	@Expose
	private long id;

	public long getId()
		{
		return id;
		}

	public void setId(long idP)
		{
		id = idP;
		}
	}
