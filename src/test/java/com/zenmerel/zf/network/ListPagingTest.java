/*
 * Checks limit/offset paging of the material list against the seeded backend: with a limit of 5,
 * offsets 0, 5 and 10 return 5, 3 and 0 rows, so the seeded data holds eight materials. The short
 * second page is what tells a list to stop paging, and expanding material_unit_obj fills in each
 * material's unit.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.MaterialBean;

import org.junit.After;
import org.junit.Test;

import static com.zenmerel.zf.network.BackendFixture.call;
import static org.junit.Assert.assertEquals;

/** Lists page with limit/offset: the page past the last full one comes back short, so paging stops. */
public class ListPagingTest {
    private final BackendFixture backend = new BackendFixture();

    public ListPagingTest() throws Exception {
    }

    @After public void stop() {
        backend.stop();
    }

    @Test public void pagePastTheEndComesBackShort() {
        backend.tokens.setToken(backend.server.tokenFor("admin"));
        MaterialApi api = backend.authed.create(MaterialApi.class);
        String expand = "material_unit_obj,material_type_obj";

        // Offset counts rows, not pages: the second page starts at 5, the third at 10.
        MaterialBean.Result first = call(api.listMaterials(5, 0, expand, null)).value;
        MaterialBean.Result second = call(api.listMaterials(5, 5, expand, null)).value;
        MaterialBean.Result past = call(api.listMaterials(5, 10, expand, null)).value;

        assertEquals(5, first.results.size());
        assertEquals(3, second.results.size());
        assertEquals(0, past.results.size());
        // Only the expand makes the unit object present for its name to be read.
        assertEquals("桶", first.results.get(0).getMaterialUnitObj().getName());
    }
}
