exports.id = 'ti.tabbedbar';
