exports.id = 'ti.intercom';
